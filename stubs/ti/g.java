// Stand-in for Picasso's Callback (renamed): told when a load into an ImageView ends.
package ti;

public interface g {
    void onSuccess();

    void onError();
}
