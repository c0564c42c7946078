/*
 * Checks the multipart body built by AdManager.getApiRequest. Part 0 is named "data", has no file
 * name and holds Base64 of a JSON object with the request fields. Part 1 is named "image" and
 * holds the picked file's bytes.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import hr.z_2;
import http.MultipartForm;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    @Test
    public void requestIsBase64JsonPlusImage() throws Exception {
        // A three-byte temp file is enough, since only the byte count is checked and not image
        // content.
        File image = File.createTempFile("pick", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        z_2 body = new AdManager(RuntimeEnvironment.getApplication()).getApiRequest("post_suggest", 2, "7", "", "Title",
                "Text", "42", "", "", "", "", "", "", "radio", image);
        MultipartForm.Part data = body.parts.get(0);
        assertEquals("data", data.name);
        assertNull(data.fileName);
        // Base64 flag 0 is DEFAULT, and the decoded bytes are read as UTF-8 JSON.
        JSONObject json = new JSONObject(new String(Base64.decode(data.content, 0), StandardCharsets.UTF_8));
        assertEquals("post_suggest", json.getString("method_name"));
        // page travels as a JSON number, while id and user_id travel as strings.
        assertEquals(2, json.getInt("page"));
        assertEquals("7", json.getString("id"));
        assertEquals("Title", json.getString("title"));
        assertEquals("42", json.getString("user_id"));
        assertEquals("radio", json.getString("type"));
        assertEquals("image", body.parts.get(1).name);
        assertEquals(3, body.parts.get(1).content.length);
    }
}
