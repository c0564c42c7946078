// Stand-in for ExoPlayer's DefaultExtractorsFactory (renamed; plain shell).
package x8;

public class i_2 {
}
