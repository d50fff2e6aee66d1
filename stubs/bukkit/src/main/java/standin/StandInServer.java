// Stand-in for the Bukkit/Spigot server: the server itself, its plugins, events and the console.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarFile;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import javax.imageio.ImageIO;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemBreakEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.event.world.ChunkLoadEvent;
import org.bukkit.event.world.ChunkUnloadEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.map.MapView;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginLoader;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A stand-in Minecraft server for running the plugin without Bukkit. Console lines (also {@link #handle(String)}):
 * <pre>
 * join &lt;player&gt; [op]                     a player joins (op: an operator)
 * quit &lt;player&gt;                          the player leaves
 * &lt;player&gt; /&lt;command&gt; [args]             the player types a command
 * &lt;player&gt; &lt;text&gt;                        the player chats (AsyncPlayerChatEvent)
 * /&lt;command&gt; [args]                      the console types a command
 * tick [n]                                the server runs n ticks (20 a second)
 * give &lt;player&gt; &lt;MATERIAL&gt; [amount]      an item into the player's inventory
 * wear &lt;player&gt; &lt;MATERIAL&gt;               put it on as chestplate
 * hold &lt;player&gt; &lt;slot&gt;                   switch the held hotbar slot (PlayerItemHeldEvent)
 * break &lt;player&gt; &lt;x&gt; &lt;y&gt; &lt;z&gt;            the player breaks that block (BlockBreakEvent)
 * place &lt;player&gt; &lt;x&gt; &lt;y&gt; &lt;z&gt; &lt;MATERIAL&gt; the player places a block (BlockPlaceEvent)
 * use &lt;player&gt; &lt;x&gt; &lt;y&gt; &lt;z&gt; [sneaking]   right-click on that block (PlayerInteractEvent)
 * hit &lt;attacker&gt; &lt;victim&gt;               one player hits another (EntityDamageByEntityEvent)
 * die &lt;player&gt; [killer]                  the player dies (PlayerDeathEvent)
 * xp &lt;player&gt; &lt;amount&gt;                   the player picks up experience (PlayerExpChangeEvent)
 * glide &lt;player&gt;                         the player glides and moves (PlayerMoveEvent)
 * itembreak &lt;player&gt;                     the held item wears out (PlayerItemBreakEvent), then one is taken off
 * drop &lt;player&gt;                          the player drops the held stack (PlayerDropItemEvent)
 * open &lt;player&gt; cartography              the player opens a cartography table
 * click &lt;player&gt; &lt;slot&gt;                  click a slot of the open view (InventoryClickEvent)
 * frame &lt;player&gt;                         hang the held item in an item frame where the player stands
 * unload &lt;cx&gt; &lt;cz&gt; / load &lt;cx&gt; &lt;cz&gt;     ChunkUnloadEvent / ChunkLoadEvent
 * explode CREEPER / grief ENDERMAN        EntityExplodeEvent / EntityChangeBlockEvent
 * ping                                    ServerListPingEvent; prints the MOTD
 * inv &lt;player&gt;                           print the player's inventory
 * map &lt;player&gt; &lt;file.png&gt;                save the canvas of the map the player holds
 * stop                                    disable the plugins and exit
 * </pre>
 * Blank lines and lines starting with # are ignored; a bad line prints {@code error: <why>}.
 */
public final class StandInServer implements Server, PluginManager, PluginLoader {
    private final File folder;
    private final PrintStream out;
    private final StandInWorld world;
    private final StandInScheduler scheduler = new StandInScheduler(this);
    private final StandInUnsafe unsafe = new StandInUnsafe();
    private final List<StandInPlayer> players = new CopyOnWriteArrayList<>();
    private final Set<StandInPlayer> leaving = ConcurrentHashMap.newKeySet();
    private final List<Loaded> plugins = new CopyOnWriteArrayList<>();
    private final List<Handler> handlers = new CopyOnWriteArrayList<>();
    private final AtomicInteger mapIds = new AtomicInteger();
    private volatile boolean stopRequested;
    private boolean stopped;

    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            print("console chat: " + message);
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };

    private static final class Loaded {
        final JavaPlugin plugin;
        final String name;
        final Map<String, PluginCommand> commands; // by lower-case name and aliases
        volatile boolean enabled;

        Loaded(JavaPlugin plugin, String name, Map<String, PluginCommand> commands) {
            this.plugin = plugin;
            this.name = name;
            this.commands = commands;
        }
    }

    private record Handler(Listener listener, Method method, Class<?> type, Plugin plugin) {
    }

    /** Thrown for a bad console line. */
    private static final class BadLine extends RuntimeException {
        BadLine(String why) {
            super(why);
        }
    }

    public StandInServer(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        this.world = new StandInWorld(this, "world");
    }

    // ---------------------------------------------------------------- output

    /** Prints one line to the server output (line breaks inside are shown as \n). */
    void print(String line) {
        synchronized (out) {
            out.println(line.replace("\r", "").replace("\n", "\\n"));
            out.flush();
        }
    }

    /** Prints an error with its stack trace; the server goes on. */
    void report(String message, Throwable t) {
        synchronized (out) {
            print("[SEVERE] [Server] " + message);
            t.printStackTrace(out);
            out.flush();
        }
    }

    // ---------------------------------------------------------------- lifecycle

    public void start() {
        Access.setIn(Bukkit.class, null, "server", this);
        File[] jars = new File(folder, "plugins").listFiles((d, n) -> n.endsWith(".jar"));
        if (jars != null) {
            // Jars load in file-name order, where Bukkit orders plugins by their depend,
            // softdepend and loadbefore entries.
            Arrays.sort(jars);
            for (File jar : jars) {
                try (JarFile jf = new JarFile(jar)) {
                    ZipEntry e = jf.getEntry("plugin.yml");
                    if (e == null) {
                        print("[WARNING] [Server] " + jar.getName() + " has no plugin.yml");
                        continue;
                    }
                    String yml;
                    try (InputStream in = jf.getInputStream(e)) {
                        yml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                    ClassLoader cl = new URLClassLoader(new URL[] {jar.toURI().toURL()}, StandInServer.class.getClassLoader());
                    load(PluginYml.parse(yml), cl);
                } catch (Throwable t) {
                    report("Could not load plugin " + jar, t);
                }
            }
        }
        ClassLoader context = Thread.currentThread().getContextClassLoader();
        if (context != null) {
            try {
                for (URL url : Collections.list(context.getResources("plugin.yml"))) {
                    try (InputStream in = url.openStream()) {
                        PluginYml yml = PluginYml.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                        if (find(yml.name) == null) {
                            load(yml, context);
                        }
                    } catch (Throwable t) {
                        report("Could not load plugin " + url, t);
                    }
                }
            } catch (Exception t) {
                report("Could not look for plugin.yml", t);
            }
        }
        for (Loaded l : plugins) {
            l.enabled = true;
            try {
                // No PluginEnableEvent is fired after onEnable, unlike Bukkit.
                l.plugin.onEnable();
            } catch (Throwable t) {
                report("Error occurred while enabling " + l.name, t);
            }
        }
    }

    private void load(PluginYml yml, ClassLoader cl) throws ReflectiveOperationException {
        if (yml.name == null || yml.main == null) {
            throw new IllegalArgumentException("plugin.yml needs name and main");
        }
        if (find(yml.name) != null) {
            print("[WARNING] [Server] plugin " + yml.name + " is already loaded");
            return;
        }
        Class<?> main = Class.forName(yml.main, true, cl);
        JavaPlugin plugin = (JavaPlugin) main.getDeclaredConstructor().newInstance();
        Map<String, PluginCommand> commands = new LinkedHashMap<>();
        for (PluginYml.Cmd c : yml.commands.values()) {
            PluginCommand pc = Access.make(PluginCommand.class, c.name, plugin);
            Access.set(pc, "aliases", List.copyOf(c.aliases));
            Access.set(pc, "description", c.description);
            Access.set(pc, "usage", c.usage);
            // Commands go in only under their bare name and aliases. Bukkit also registers each
            // with the plugin name as a prefix, as in plugin:command.
            commands.put(c.name.toLowerCase(Locale.ROOT), pc);
        }
        for (PluginYml.Cmd c : yml.commands.values()) {
            for (String a : c.aliases) {
                commands.putIfAbsent(a.toLowerCase(Locale.ROOT), commands.get(c.name.toLowerCase(Locale.ROOT)));
            }
        }
        Access.setIn(JavaPlugin.class, plugin, "name", yml.name);
        Access.setIn(JavaPlugin.class, plugin, "dataFolder", new File(new File(folder, "plugins"), yml.name));
        Access.setIn(JavaPlugin.class, plugin, "logger", logger(yml.name));
        Access.setIn(JavaPlugin.class, plugin, "server", this);
        Access.setIn(JavaPlugin.class, plugin, "loader", this);
        Access.setIn(JavaPlugin.class, plugin, "commands", Collections.unmodifiableMap(commands));
        plugins.add(new Loaded(plugin, yml.name, commands));
    }

    private Logger logger(String name) {
        Logger logger = new Logger(name, null) {
        };
        logger.setUseParentHandlers(false);
        logger.setLevel(Level.INFO);
        java.util.logging.Formatter f = new java.util.logging.SimpleFormatter();
        logger.addHandler(new java.util.logging.Handler() {
            @Override
            public void publish(LogRecord r) {
                print("[" + r.getLevel() + "] [" + name + "] " + f.formatMessage(r));
                if (r.getThrown() != null) {
                    synchronized (out) {
                        r.getThrown().printStackTrace(out);
                    }
                }
            }

            @Override
            public void flush() {
                out.flush();
            }

            @Override
            public void close() {
            }
        });
        return logger;
    }

    private Loaded find(String name) {
        for (Loaded l : plugins) {
            if (l.name.equalsIgnoreCase(name)) {
                return l;
            }
        }
        return null;
    }

    private Loaded find(Plugin plugin) {
        for (Loaded l : plugins) {
            if (l.plugin == plugin) {
                return l;
            }
        }
        return null;
    }

    public boolean isStopping() {
        return stopRequested;
    }

    public synchronized void stop() {
        stopRequested = true;
        if (stopped) {
            return;
        }
        stopped = true;
        List<Loaded> reversed = new ArrayList<>(plugins);
        Collections.reverse(reversed);
        for (Loaded l : reversed) {
            disablePlugin(l.plugin);
        }
    }

    @Override
    public void shutdown() {
        stopRequested = true;
    }

    @Override
    public void disablePlugin(Plugin plugin) {
        Loaded l = find(plugin);
        if (l == null || !l.enabled) {
            return;
        }
        l.enabled = false;
        try {
            // No PluginDisableEvent is fired, unlike Bukkit.
            plugin.onDisable();
        } catch (Throwable t) {
            report("Error occurred while disabling " + l.name, t);
        }
        scheduler.cancelTasks(plugin);
        handlers.removeIf(h -> h.plugin() == plugin);
    }

    // ---------------------------------------------------------------- Server

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public StandInScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public int broadcastMessage(String message) {
        // Only one line is printed and no player gets a chat line, where Bukkit sends the message
        // to the console and to each player with the broadcast permission.
        print("broadcast: " + message);
        return players.size();
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        if (size < 9 || size > 54 || size % 9 != 0) {
            throw new IllegalArgumentException("Size for custom inventory must be a multiple of 9 between 9 and 54 slots (got " + size + ")");
        }
        // The owner is ignored, where Bukkit keeps it as the inventory's holder.
        return new StandInInventory(InventoryType.CHEST, size, title == null ? "Chest" : title);
    }

    @Override
    public MapView createMap(World w) {
        // The view starts with no renderers and no MapInitializeEvent is fired. Bukkit adds its
        // own world renderer to a new view and fires that event.
        return new StandInMap(mapIds.getAndIncrement(), w);
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return Collections.unmodifiableList(players);
    }

    /**
     * Only an exact name matches, case ignored. Bukkit's getPlayer(String) also falls back to the
     * closest online name that starts with the given text.
     */
    @Override
    public StandInPlayer getPlayer(String name) {
        for (StandInPlayer p : players) {
            if (p.getName().equalsIgnoreCase(name)) {
                return p;
            }
        }
        return null;
    }

    /**
     * The name must match in case, where Bukkit looks worlds up in lower case.
     */
    @Override
    public StandInWorld getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    @Override
    public StandInUnsafe getUnsafe() {
        return unsafe;
    }

    // ---------------------------------------------------------------- events

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // A plugin this server does not know passes the check. A disabled one gives
        // IllegalStateException, where Bukkit throws IllegalPluginAccessException.
        Loaded l = find(plugin);
        if (l != null && !l.enabled) {
            throw new IllegalStateException("Plugin attempted to register " + listener + " while not enabled");
        }
        // Only public methods are scanned, where Bukkit also takes the listener class's private
        // handler methods.
        for (Method m : listener.getClass().getMethods()) {
            if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1
                    && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                m.setAccessible(true);
                handlers.add(new Handler(listener, m, m.getParameterTypes()[0], plugin));
            }
        }
    }

    /**
     * Handlers match by isInstance and run in registration order, with no check of the calling
     * thread. Bukkit dispatches through the event's HandlerList and orders handlers by
     * EventPriority. It skips ignoreCancelled handlers for a cancelled event and throws when an
     * event runs on the wrong thread for its synchronous or asynchronous kind.
     */
    @Override
    public void callEvent(Event event) {
        for (Handler h : handlers) {
            if (h.type().isInstance(event)) {
                try {
                    h.method().invoke(h.listener(), event);
                } catch (InvocationTargetException e) {
                    report("Could not pass event " + event.getClass().getSimpleName() + " to " + h.plugin().getName(), e.getCause());
                } catch (Throwable t) {
                    report("Could not pass event " + event.getClass().getSimpleName() + " to " + h.plugin().getName(), t);
                }
            }
        }
    }

    private <T extends Event> T fire(Class<T> type, Object... args) {
        T event = Access.make(type, args);
        callEvent(event);
        return event;
    }

    // ---------------------------------------------------------------- players

    private StandInPlayer join(String name, boolean op) {
        if (getPlayer(name) != null) {
            throw new BadLine(name + " is already online");
        }
        // Only PlayerJoinEvent is fired and its join message is not shown, where Bukkit fires
        // PlayerLoginEvent first and broadcasts the join message.
        StandInPlayer p = new StandInPlayer(this, name, op, new Location(world, 0.5, 64, 0.5));
        p.online = true;
        players.add(p);
        fire(PlayerJoinEvent.class, p);
        return p;
    }

    /** The player leaves (quit or kick): PlayerQuitEvent while still online, then removed. */
    void removePlayer(StandInPlayer p) {
        if (!p.online || !leaving.add(p)) {
            return;
        }
        try {
            // The event's quit message is not shown, where Bukkit broadcasts it.
            fire(PlayerQuitEvent.class, p);
        } finally {
            players.remove(p);
            p.online = false;
            leaving.remove(p);
        }
    }

    // ---------------------------------------------------------------- commands

    private void dispatch(CommandSender sender, String commandLine) {
        String[] parts = commandLine.split(" ");
        String label = parts[0];
        String[] args = Arrays.copyOfRange(parts, 1, parts.length);
        PluginCommand cmd = null;
        Loaded owner = null;
        for (Loaded l : plugins) {
            if (l.enabled && l.commands.containsKey(label.toLowerCase(Locale.ROOT))) {
                cmd = l.commands.get(label.toLowerCase(Locale.ROOT));
                owner = l;
                break;
            }
        }
        if (cmd == null || label.isEmpty()) {
            print("unknown command: /" + label);
            return;
        }
        CommandExecutor executor = (CommandExecutor) Access.get(cmd, "executor");
        boolean ok = false;
        try {
            // No permission check runs first. Bukkit tests the command's permission and, when it
            // fails, sends the permission message instead of calling the executor.
            ok = executor != null && executor.onCommand(sender, cmd, label, args);
        } catch (Throwable t) {
            report("Unhandled exception executing command '" + label + "' in plugin " + owner.name, t);
            return;
        }
        String usage = (String) Access.get(cmd, "usage");
        if (!ok && !usage.isEmpty()) {
            for (String line : usage.replace("<command>", label).split("\n")) {
                sender.sendMessage(line);
            }
        }
    }

    // ---------------------------------------------------------------- console

    /** Runs one console line on the calling (main) thread. */
    public void handle(String line) {
        String trimmed = line.trim();
        if (trimmed.isEmpty() || trimmed.startsWith("#")) {
            return;
        }
        try {
            run(trimmed);
        } catch (BadLine e) {
            print("error: " + e.getMessage());
        } catch (Throwable t) {
            report("Exception while handling: " + trimmed, t);
        }
    }

    private void run(String line) {
        if (line.startsWith("/")) {
            dispatch(console, line.substring(1));
            return;
        }
        String[] t = line.split("\\s+");
        switch (t[0]) {
            case "join" -> {
                need(t, 2);
                join(t[1], t.length > 2 && t[2].equals("op"));
            }
            case "quit" -> removePlayer(player(t, 1));
            case "tick" -> {
                int n = t.length > 1 ? integer(t[1]) : 1;
                for (int i = 0; i < n; i++) {
                    scheduler.tick();
                }
            }
            case "give" -> {
                StandInPlayer p = player(t, 1);
                Material m = material(t, 2);
                if (m == Material.AIR || !m.isItem()) {
                    throw new BadLine(m + " is not an item");
                }
                int amount = t.length > 3 ? integer(t[3]) : 1;
                for (ItemStack rest : p.getInventory().addItem(new ItemStack(m, amount)).values()) {
                    world.dropItemNaturally(p.getLocation(), rest);
                }
            }
            case "wear" -> player(t, 1).getInventory().setChestplate(new ItemStack(material(t, 2)));
            case "hold" -> {
                StandInPlayer p = player(t, 1);
                need(t, 3);
                int slot = integer(t[2]);
                if (slot < 0 || slot > 8) {
                    throw new BadLine("hotbar slot must be 0-8");
                }
                // The slot changes even when the event is cancelled, whereas in Bukkit a cancelled
                // PlayerItemHeldEvent keeps the old slot.
                fire(PlayerItemHeldEvent.class, p, p.inventory().held, slot);
                p.inventory().held = slot;
            }
            case "break" -> {
                StandInPlayer p = player(t, 1);
                StandInWorld.StandInBlock b = block(t, 2);
                BlockBreakEvent e = fire(BlockBreakEvent.class, b, p);
                if (Access.cancelled(e)) {
                    p.out("break cancelled");
                } else {
                    Material old = b.getType();
                    b.setType(Material.AIR);
                    if ((Boolean) Access.get(e, "dropItems") && old != Material.AIR && old.isItem()) {
                        // One item of the block's own material drops, where the game decides drops
                        // by the block's loot table and the tool used.
                        world.dropItemNaturally(b.getLocation(), new ItemStack(old, 1));
                    }
                }
            }
            case "place" -> {
                StandInPlayer p = player(t, 1);
                StandInWorld.StandInBlock b = block(t, 2);
                Material m = material(t, 5);
                if (!m.isBlock()) {
                    throw new BadLine(m + " is not a block");
                }
                if (Access.cancelled(fire(BlockPlaceEvent.class, b, p))) {
                    p.out("place cancelled");
                } else {
                    // No item is taken from the player's hand, as the game does in survival mode.
                    b.setType(m);
                }
            }
            case "use" -> {
                StandInPlayer p = player(t, 1);
                StandInWorld.StandInBlock b = block(t, 2);
                boolean before = p.sneaking;
                p.sneaking = t.length > 5 && t[5].equals("sneaking");
                PlayerInteractEvent e;
                try {
                    e = fire(PlayerInteractEvent.class, p, Action.RIGHT_CLICK_BLOCK,
                            p.inventory().getItem(p.inventory().held), b, EquipmentSlot.HAND);
                } finally {
                    p.sneaking = before;
                }
                if (Access.cancelled(e)) {
                    p.out("use cancelled");
                } else if (b.getType() == Material.CHEST) {
                    p.openInventory(world.chestInventory(b));
                }
            }
            // Whether cancelled or not, the event leaves the victim's health as it is, where in
            // the game an uncancelled hit lowers it.
            case "hit" -> fire(EntityDamageByEntityEvent.class, player(t, 1), player(t, 2));
            case "die" -> {
                StandInPlayer p = player(t, 1);
                p.killer = t.length > 2 ? player(t, 2) : null;
                fire(PlayerDeathEvent.class, p);
            }
            case "xp" -> {
                StandInPlayer p = player(t, 1);
                need(t, 3);
                // The amount is not added to the player's experience, where the game adds it after
                // the event.
                fire(PlayerExpChangeEvent.class, p, integer(t[2]));
            }
            case "glide" -> {
                StandInPlayer p = player(t, 1);
                p.gliding = true;
                try {
                    fire(PlayerMoveEvent.class, p);
                } finally {
                    p.gliding = false;
                }
            }
            case "itembreak" -> {
                StandInPlayer p = player(t, 1);
                ItemStack held = p.inventory().getItem(p.inventory().held);
                if (held == null) {
                    throw new BadLine(p.getName() + " holds nothing");
                }
                fire(PlayerItemBreakEvent.class, p, held);
                held.setAmount(held.getAmount() - 1);
                if (held.getAmount() <= 0) {
                    p.inventory().setItem(p.inventory().held, null);
                }
            }
            case "drop" -> {
                StandInPlayer p = player(t, 1);
                ItemStack held = p.inventory().getItem(p.inventory().held);
                if (held == null) {
                    throw new BadLine(p.getName() + " holds nothing");
                }
                p.inventory().setItem(p.inventory().held, null);
                // The item stays dropped even when the event is cancelled, where Bukkit then gives
                // it back to the player's inventory.
                fire(PlayerDropItemEvent.class, p, world.dropItemNaturally(p.getLocation(), held));
            }
            case "open" -> {
                StandInPlayer p = player(t, 1);
                if (t.length < 3 || !t[2].equals("cartography")) {
                    throw new BadLine("usage: open <player> cartography");
                }
                p.openInventory(new StandInInventory(InventoryType.CARTOGRAPHY, 3, "Cartography Table"));
            }
            case "click" -> {
                StandInPlayer p = player(t, 1);
                need(t, 3);
                int slot = integer(t[2]);
                StandInView view = p.getOpenInventory();
                int top = view.top().size();
                ItemStack current;
                if (slot >= 0 && slot < top) {
                    current = view.top().getItem(slot);
                } else if (slot >= top && slot < top + 36) {
                    current = p.inventory().getItem(slot - top);
                } else {
                    throw new BadLine("no slot " + slot + " in the open view");
                }
                // A click that is not cancelled moves nothing, where the game picks up, places or
                // swaps the stack.
                if (Access.cancelled(fire(InventoryClickEvent.class, view, p, view.top(), current))) {
                    p.out("click cancelled");
                }
            }
            case "frame" -> {
                StandInPlayer p = player(t, 1);
                int held = p.inventory().held;
                ItemStack item = p.inventory().getItem(held);
                if (item == null) {
                    throw new BadLine(p.getName() + " holds nothing");
                }
                p.inventory().setItem(held, null);
                Location at = p.getLocation();
                world.getChunkAt(Math.floorDiv(at.getBlockX(), 16), Math.floorDiv(at.getBlockZ(), 16)).entities
                        .add(new StandInWorld.StandInItemFrame(at, item));
            }
            case "unload" -> {
                need(t, 3);
                fire(ChunkUnloadEvent.class, world.getChunkAt(integer(t[1]), integer(t[2])));
            }
            case "load" -> {
                need(t, 3);
                fire(ChunkLoadEvent.class, world.getChunkAt(integer(t[1]), integer(t[2])), false);
            }
            case "explode", "grief" -> {
                need(t, 2);
                EntityType type;
                try {
                    type = EntityType.valueOf(t[1].toUpperCase(Locale.ROOT));
                } catch (IllegalArgumentException e) {
                    throw new BadLine("unknown entity type " + t[1]);
                }
                Class<? extends Event> c = t[0].equals("explode") ? EntityExplodeEvent.class : EntityChangeBlockEvent.class;
                Event e = fire(c, new StandInWorld.SimpleEntity(type));
                print(t[0] + (Access.cancelled(e) ? " cancelled" : " done"));
            }
            case "ping" -> print("motd: " + Access.get(fire(ServerListPingEvent.class, "A Minecraft Server"), "motd"));
            case "inv" -> {
                StandInPlayer p = player(t, 1);
                p.out("inventory:");
                p.printSlots(p.inventory(), 36);
                for (int i = 36; i < 41; i++) {
                    ItemStack s = p.inventory().getItem(i);
                    if (s != null) {
                        p.out("  [" + StandInPlayerInventory.EXTRA[i - 36] + "] " + StandInInventory.describe(s));
                    }
                }
            }
            case "map" -> {
                StandInPlayer p = player(t, 1);
                need(t, 3);
                ItemStack held = p.inventory().getItemInMainHand();
                MapView view = held.getType() == Material.FILLED_MAP && held.hasItemMeta()
                        ? ((StandInMeta) held.getItemMeta()).getMapView() : null;
                if (view == null) {
                    p.out("map: none");
                    return;
                }
                File file = new File(t[2]);
                if (!file.isAbsolute()) {
                    file = new File(folder, t[2]);
                }
                try {
                    ImageIO.write(p.canvas(view).image, "png", file);
                } catch (java.io.IOException e) {
                    throw new BadLine("cannot write " + file + ": " + e.getMessage());
                }
                p.out("map saved: " + t[2]);
            }
            case "stop" -> stop();
            default -> {
                StandInPlayer p = getPlayer(t[0]);
                if (p == null) {
                    throw new BadLine("unknown player or command: " + t[0]);
                }
                String rest = line.substring(t[0].length()).stripLeading();
                if (rest.startsWith("/")) {
                    dispatch(p, rest.substring(1));
                } else {
                    AsyncPlayerChatEvent e = fire(AsyncPlayerChatEvent.class, p, rest);
                    if (!Access.cancelled(e)) {
                        // The typed text is sent rather than e.getMessage(), and the event's
                        // recipients are not used. Bukkit fires this event off the main thread and
                        // sends the formatted getMessage() to each recipient.
                        broadcastMessage(String.format(e.getFormat(), p.getDisplayName(), rest));
                    }
                }
            }
        }
    }

    private static void need(String[] t, int n) {
        if (t.length < n) {
            throw new BadLine("missing arguments for " + t[0]);
        }
    }

    private StandInPlayer player(String[] t, int i) {
        need(t, i + 1);
        StandInPlayer p = getPlayer(t[i]);
        if (p == null) {
            throw new BadLine("unknown player " + t[i]);
        }
        return p;
    }

    private static int integer(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new BadLine("not a number: " + s);
        }
    }

    private static Material material(String[] t, int i) {
        need(t, i + 1);
        try {
            return Material.valueOf(t[i].toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            throw new BadLine("unknown material " + t[i]);
        }
    }

    private StandInWorld.StandInBlock block(String[] t, int i) {
        need(t, i + 3);
        return world.getBlockAt(integer(t[i]), integer(t[i + 1]), integer(t[i + 2]));
    }

    // ---------------------------------------------------------------- main

    public static void main(String[] args) throws InterruptedException {
        StandInServer server = new StandInServer(new File("."), System.out);
        server.start();
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        String eof = new String("EOF");
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String l; (l = in.readLine()) != null; ) {
                    lines.add(l);
                }
            } catch (java.io.IOException ignored) {
                // end of input
            }
            lines.add(eof);
        }, "console-reader");
        reader.setDaemon(true);
        reader.start();
        while (!server.isStopping()) {
            String l = lines.poll(100, TimeUnit.MILLISECONDS);
            if (l == eof) {
                break;
            }
            if (l != null) {
                server.handle(l);
            }
        }
        server.stop();
        System.exit(0);
    }
}
