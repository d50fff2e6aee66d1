/*
 * Tests souvenir maps end to end against the database and a freshly started server. Setup draws
 * two solid-colour 128x128 PNG frames into a temporary folder and inserts a MapImage row that
 * points at that folder. It then checks that Gosc is refused the /souvenir command, and has
 * AdminPlayer create the souvenir in slot 0. Each test drives holding, ticking, dropping,
 * quitting, framing and chunk loading through console lines. It then checks either the colour the
 * map renders or whether SouvenirManager still has the image registered.
 */
package dev.weldaria.tulisiowicereload;

import dev.weldaria.tulisiowicereload.Souvenirs.SouvenirManager;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static dev.weldaria.tulisiowicereload.TestServer.sql;
import static dev.weldaria.tulisiowicereload.TestServer.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SouvenirTest {
    @TempDir
    Path frames;
    TestServer s;
    int imageId;

    @BeforeEach
    void start() throws Exception {
        // The file names 0.png and 1.png are the frame indices, so frame 0 is red and frame 1 is
        // blue.
        frame(0, Color.RED);
        frame(1, Color.BLUE);
        // imageLength 2 matches the two frames written above, and imagePath is the folder itself
        // rather than a single file.
        sql("insert into MapImage(imageLength, imagePath, imageName, imageDesc) values (2, ?, 'logo', 'test')", frames.toString());
        // max(imageId) picks up the row just inserted; the same id is later passed to /souvenir
        // and to SouvenirManager lookups.
        imageId = ((Number) value("select max(imageId) from MapImage")).intValue();
        s = new TestServer();
        s.run("join AdminPlayer", "join Gosc");
        assertTrue(s.run("Gosc /souvenir " + imageId + " nic").contains("Gosc chat: §5Co myślisz, że możesz zrobić?"));
        // The text becomes the item's lore: '&5' turns into the §5 colour code and '|' splits it
        // into two lore lines, as the inventory check in the first test shows.
        s.run("AdminPlayer /souvenir " + imageId + " &5Nasze logo|serwera");
    }

    @AfterEach
    void stop() throws Exception {
        s.close();
        // The row is removed only after the server has stopped, and every test gets a new row and
        // id.
        sql("delete from MapImage where imageId = ?", imageId);
    }

    void frame(int number, Color color) throws Exception {
        BufferedImage image = new BufferedImage(128, 128, BufferedImage.TYPE_INT_RGB);
        // Every pixel has the same colour, so sampling any single pixel later tells which frame
        // was drawn.
        for (int x = 0; x < 128; x++) for (int y = 0; y < 128; y++) image.setRGB(x, y, color.getRGB());
        ImageIO.write(image, "png", frames.resolve(number + ".png").toFile());
    }

    int shown() throws Exception {
        File file = frames.resolve("canvas.png").toFile();
        s.run("map AdminPlayer " + file);
        // The mask drops the alpha byte so the result compares directly with 0xRRGGBB constants;
        // for example opaque red 0xffff0000 becomes 0xff0000.
        return ImageIO.read(file).getRGB(64, 64) & 0xffffff;
    }

    @Test
    void aHeldSouvenirAnimatesItsFrames() throws Exception {
        assertTrue(s.run("inv AdminPlayer").contains("FILLED_MAP x1 \"§7Pamiątka\" [, §5Nasze logo, serwera]"));
        // each frame stays for two renders, one a tick with a single player online
        s.run("quit Gosc", "hold AdminPlayer 1", "hold AdminPlayer 0", "tick 1");
        assertEquals(0xff0000, shown());
        s.run("tick 2");
        assertEquals(0x0000ff, shown());
    }

    @Test
    void aSouvenirLeavingItsHoldersHandIsUnloadedAloneByASlotChangeADropOrAQuit() throws Exception {
        // Gosc holds a copy of the same image, registered after AdminPlayer's
        Bukkit.getPlayer("Gosc").getInventory().setItem(1, Bukkit.getPlayer("AdminPlayer").getInventory().getItem(0).clone());
        // Moving each holder to slot 1 and back to slot 0 fires the slot changes that load the
        // souvenir for both players before the first render.
        s.run("hold AdminPlayer 1", "hold AdminPlayer 0", "hold Gosc 1", "hold Gosc 0", "tick 1");
        assertEquals(0xff0000, shown());
        // Only AdminPlayer drops the map; the lookup by id must then be empty even though Gosc
        // still holds a copy.
        s.run("drop AdminPlayer");
        assertNull(SouvenirManager.getSouvenirById(imageId));
        // Gosc switches away from the copy and then leaves, and the lookup stays empty.
        s.run("hold Gosc 1", "quit Gosc");
        assertNull(SouvenirManager.getSouvenirById(imageId));
    }

    @Test
    void aFramedSouvenirFollowsItsChunk() {
        // The souvenir is put into an item frame, and unloading chunk 0,0 that holds the frame
        // must drop it from the manager.
        s.run("hold AdminPlayer 1", "hold AdminPlayer 0", "frame AdminPlayer", "unload 0 0");
        assertNull(SouvenirManager.getSouvenirById(imageId));
        // Reloading the chunk and letting one tick pass registers it again.
        s.run("load 0 0", "tick 1");
        assertNotNull(SouvenirManager.getSouvenirById(imageId));
    }

    @Test
    void copyingASouvenirInACartographyTableKicks() {
        String kicked = s.run("open AdminPlayer cartography", "click AdminPlayer 3");
        // The whole output is passed as the failure message so a failing run shows what the server
        // printed instead.
        assertTrue(kicked.contains("AdminPlayer kicked:") && kicked.contains("§7Próbujesz skopiować pamiątkę."), kicked);
    }
}
