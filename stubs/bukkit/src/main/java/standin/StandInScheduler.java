// Stand-in for the Bukkit/Spigot server: the scheduler (sync tasks run when the server ticks).
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public final class StandInScheduler implements BukkitScheduler {
    private final StandInServer server;
    private final Map<Integer, Task> tasks = new TreeMap<>(); // by id, guarded by this
    private int nextId = 1;
    private long currentTick;

    StandInScheduler(StandInServer server) {
        this.server = server;
    }

    /** A scheduled task. */
    final class Task implements BukkitTask {
        final int id;
        final Plugin plugin;
        final Runnable runnable;
        final long period;
        long due;
        volatile boolean cancelled;

        Task(int id, Plugin plugin, Runnable runnable, long due, long period) {
            this.id = id;
            this.plugin = plugin;
            this.runnable = runnable;
            this.due = due;
            this.period = period;
        }

        @Override
        public void cancel() {
            cancelled = true;
            synchronized (StandInScheduler.this) {
                tasks.remove(id);
            }
        }
    }

    private synchronized Task add(Plugin plugin, Runnable r, long delay, long period) {
        // Tasks are accepted for a disabled plugin too, where Bukkit throws
        // IllegalPluginAccessException.
        if (plugin == null || r == null) {
            throw new IllegalArgumentException("Plugin and task cannot be null");
        }
        Task t = new Task(nextId++, plugin, r, currentTick + Math.max(1, delay), period);
        tasks.put(t.id, t);
        return t;
    }

    @Override
    public BukkitTask runTask(Plugin plugin, Runnable task) {
        return add(plugin, task, 0, -1);
    }

    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        return add(plugin, task, delay, -1);
    }

    @Override
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        return add(plugin, task, delay, Math.max(1, period));
    }

    @Override
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        return add(plugin, task, delay, Math.max(1, period)).id;
    }

    /**
     * The task runs at once on the calling thread and is never stored, so cancelling it has no
     * effect. Bukkit runs it on another thread.
     */
    @Override
    public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
        Task t;
        synchronized (this) {
            t = new Task(nextId++, plugin, task, currentTick, -1);
        }
        run(t);
        return t;
    }

    /** Runs one tick: every due task, in order of id. */
    void tick() {
        List<Task> due = new ArrayList<>();
        long now;
        synchronized (this) {
            now = ++currentTick;
            for (Task t : tasks.values()) {
                if (t.due <= now) {
                    due.add(t);
                }
            }
        }
        for (Task t : due) {
            if (t.cancelled) {
                continue;
            }
            run(t);
            synchronized (this) {
                if (t.period > 0 && !t.cancelled) {
                    t.due = now + t.period;
                } else {
                    tasks.remove(t.id);
                }
            }
        }
    }

    private void run(Task t) {
        try {
            t.runnable.run();
        } catch (Throwable e) {
            server.report("Task #" + t.id + " for " + t.plugin.getName() + " generated an exception", e);
        }
    }

    /** Cancels all tasks of a plugin (when it is disabled). */
    synchronized void cancelTasks(Plugin plugin) {
        tasks.values().removeIf(t -> {
            if (t.plugin == plugin) {
                t.cancelled = true;
                return true;
            }
            return false;
        });
    }
}
