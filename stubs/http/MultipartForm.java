// Stand-in for OkHttp's MultipartBody (renamed): a multipart body of named text and file parts.
package http;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MultipartForm extends HttpBody {
    /** The multipart/form-data type. */
    public static final String FORM = "multipart/form-data";

    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] content;

        public Part(String name, String fileName, String contentType, byte[] content) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.content = content;
        }
    }

    public final String type;
    public final String boundary = UUID.randomUUID().toString();
    public final List<Part> parts;

    /**
     * OkHttp's builder refuses an empty part list; here it is taken, and writeTo writes only the
     * closing boundary.
     */
    public MultipartForm(String type, List<Part> parts) {
        this.type = type;
        this.parts = new ArrayList<>(parts);
    }

    @Override
    public String contentType() {
        return type + "; boundary=" + boundary;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        for (Part part : parts) {
            StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(part.name).append('"');
            if (part.fileName != null) {
                head.append("; filename=\"").append(part.fileName).append('"');
            }
            head.append("\r\n");
            if (part.contentType != null) {
                head.append("Content-Type: ").append(part.contentType).append("\r\n");
            }
            head.append("Content-Length: ").append(part.content.length).append("\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            out.write(part.content);
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }
}
