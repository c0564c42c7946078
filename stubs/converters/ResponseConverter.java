// Stand-in for Retrofit's renamed Converter (plain shell).
package converters;

public interface ResponseConverter {
    Object convert(Object value);
}
