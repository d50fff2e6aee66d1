/*
 * Tests direction compasses end to end. Before each test a player gets a compass, places a
 * lodestone at 3 64 3 and sneak-uses it. This creates a PlayerCompass row whose id is kept in
 * compass. The tests create, point at and remove private and public directions, check the refusal
 * messages, and break the lodestone. clear runs both before and after each test, so leftovers from
 * a failed run are removed too.
 */
package dev.weldaria.tulisiowicereload;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static dev.weldaria.tulisiowicereload.TestServer.sql;
import static dev.weldaria.tulisiowicereload.TestServer.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DirectionTest {
    TestServer s;
    /**
     * The generated compassId of the test compass. The private directions' rows in Directions
     * carry it as their id.
     */
    int compass;

    @BeforeEach
    void start() throws Exception {
        clear();
        s = new TestServer();
        s.run("join Marek", "give Marek COMPASS", "place Marek 3 64 3 LODESTONE");
        assertTrue(s.run("use Marek 3 64 3 sneaking").contains("Marek chat: §7Wybrano lodestone!"));
        compass = ((Number) value("select compassId from PlayerCompass where playerId = 'Marek'")).intValue();
    }

    @AfterEach
    void clear() throws Exception {
        // s is still null when start calls clear, before any server exists.
        if (s != null) s.close();
        // Private directions are matched by the compass ids of both test players; the public one
        // is matched by id -1 together with its name.
        sql("delete from Directions where id in (select compassId from PlayerCompass where playerId in ('Marek', 'Szef')) or (id = -1 and name = 'rynek')");
        sql("delete from PlayerCompass where playerId in ('Marek', 'Szef')");
    }

    @Test
    void aPrivateDirectionIsCreatedPointedAtAndRemoved() throws Exception {
        assertTrue(s.run("Marek /createdirection private dom").contains("Marek chat: §7Stworzono nowy prywatny kierunkowskaz o nazwie: §5dom§7."));
        // The stored location is the world name and the coordinates joined with spaces.
        assertEquals("world 3 64 3", value("select concat_ws(' ', world, x, y, z) from Directions where id = ? and name = 'dom'", compass));
        assertTrue(s.run("Marek /direction dom").contains("Marek chat: §7Ustawiono kierunek na kompasie!"));
        assertTrue(s.run("Marek /removedirection private dom").contains("Marek chat: §7Usunięto twojego warpa o nazwie: §5dom"));
        assertEquals(0L, value("select count(*) from Directions where id = ?", compass));
    }

    @Test
    void creatingAndPointingIsRefusedWhenSomethingIsWrong() {
        // Using the lodestone again selects it for the same compass, which already has dom.
        s.run("Marek /createdirection private dom", "use Marek 3 64 3 sneaking");
        assertTrue(s.run("Marek /createdirection private dom").contains("Marek chat: §7Taki kierunkowskaz już istnieje!"));
        assertTrue(s.run("Marek /createdirection tajny dom").contains("Marek chat: §7Nie ma takiej opcji, dostępne: 'private', 'public'."));
        assertTrue(s.run("Marek /direction nigdzie").contains("Marek chat: §7Kierunek nie istnieje, albo jest on prywatny."));
        // After hold with 5 the compass is no longer in hand, as the next two replies show.
        s.run("hold Marek 5");
        assertTrue(s.run("Marek /direction dom").contains("Marek chat: §7Musisz trzymać kompas kierunku w ręce!"));
        assertTrue(s.run("Marek /createdirection private dom").contains("Marek chat: §7Musisz trzymać w ręce kompas kierunkowskazu!"));
    }

    @Test
    void aPublicDirectionIsFoundByEveryCompass() {
        // The public direction is made with the second player's compass and then found from the
        // first player's compass.
        s.run("join Szef op", "give Szef COMPASS", "place Szef 8 64 8 LODESTONE", "use Szef 8 64 8 sneaking", "Szef /createdirection public rynek");
        assertTrue(s.run("Marek /direction rynek").contains("Marek chat: §7Ustawiono kierunek na kompasie!"));
        assertTrue(s.run("Szef /removedirection public rynek").contains("Szef chat: §7Usunięto publicznego warpa o nazwie: §5rynek"));
        assertTrue(s.run("Marek /direction rynek").contains("Marek chat: §7Kierunek nie istnieje, albo jest on prywatny."));
    }

    @Test
    void breakingTheLodestoneWarnsOnceThenDeletesItsDirection() {
        s.run("Marek /createdirection private dom");
        String warned = s.run("break Marek 3 64 3");
        // The first break only warns and is cancelled, so the block stays.
        assertTrue(warned.contains("Marek chat: §7Zamierzasz zniszczyć kierunek gracza: §5Marek §7pod nazwą: §5dom.") && warned.contains("Marek break cancelled"), warned);
        assertEquals(Material.LODESTONE, new Location(Bukkit.getWorld("world"), 3, 64, 3).getBlock().getType());
        String broken = s.run("break Marek 3 64 3");
        // The second break deletes the direction and drops nothing.
        assertTrue(broken.contains("Marek chat: §7Zniszczyłeś §51 §7kierunek: §5dom, §7jego blok nie wypada!") && !broken.contains("drop"), broken);
        assertFalse(s.run("Marek /direction dom").contains("Ustawiono"));
    }
}
