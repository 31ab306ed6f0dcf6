package startup;

/**
 * Work done once when the process starts, before any screen.
 */
public class StartupTasks {

    public void run() {
    }
}
