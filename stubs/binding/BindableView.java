// Stand-in for DivKit's renamed bindable view type (plain shell).
package binding;

public interface BindableView {
}
