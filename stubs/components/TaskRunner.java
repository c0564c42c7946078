// Stand-in for Firebase's renamed component runtime listener registry (plain shell).
package components;

import builders.ListBuilder;

public class TaskRunner {
    public Object defaultTarget;

    public void register(Object target, ListBuilder listener) {
    }
}
