// Stand-in for datatransport's renamed TransportContext (plain shell).
package contexts;

public class DeliveryContext {
}
