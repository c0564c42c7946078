// Stand-in for Firebase In-App Messaging's renamed gRPC stub module (plain shell).
package network;

public class StubModule {
}
