// Stand-in for OkHttp's MultipartBody.Builder (renamed): collects the parts of a form.
package shared.net.request.body.form.builder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import http.MultipartForm;

public final class FormBuilder {
    private final List<MultipartForm.Part> parts = new ArrayList<>();
    private String type = "multipart/mixed";

    /** The int is the decompiled builder's variant tag; it changes nothing. */
    public FormBuilder(int variant) {
    }

    /**
     * Any type string is accepted here, unlike OkHttp, whose setType throws
     * IllegalArgumentException unless the media type is multipart.
     */
    public FormBuilder setType(String type) {
        this.type = type;
        return this;
    }

    /** Adds the text part named "data". */
    public FormBuilder addData(String value) {
        parts.add(new MultipartForm.Part("data", null, null, value.getBytes(StandardCharsets.UTF_8)));
        return this;
    }

    /** Adds the file's bytes as a part with the file's name. */
    public FormBuilder addFile(String name, File file) throws IOException {
        parts.add(new MultipartForm.Part(name, file.getName(), "application/octet-stream",
                Files.readAllBytes(file.toPath())));
        return this;
    }

    public hr.z_2 build() {
        if (parts.isEmpty()) {
            throw new IllegalStateException("Multipart body must have at least one part.");
        }
        return new hr.z_2(type, parts);
    }
}
