// Stand-in for OkHttp's MultipartBody under its obfuscated name: the same body as http.MultipartForm.
package hr;

import java.util.List;

import http.MultipartForm;

public final class z_2 extends MultipartForm {
    public z_2(String type, List<Part> parts) {
        super(type, parts);
    }
}
