// Stand-in for DivKit's renamed warning reporter (plain shell).
package reporting;

public class WarningReporter {
    public Object errorCollector;
}
