// Stand-in for RxJava's renamed FlowableEmitter (plain shell).
package io;

public class DisplayEvent {
}
