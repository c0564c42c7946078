// Stand-in for DivKit's renamed template registry (plain shell).
package templates;

import parsing.Template;

public class TemplateRegistry {
    public Template get(String name) {
        return null;
    }
}
