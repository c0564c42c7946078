// Stand-in for Vungle's renamed JobRunner (plain shell).
package task;

public class TaskRunner {
}
