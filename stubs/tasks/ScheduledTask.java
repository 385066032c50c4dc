// Stand-in for a library's scheduled task; nothing makes one.
package tasks;

public class ScheduledTask {
    public void execute() {
    }
}
