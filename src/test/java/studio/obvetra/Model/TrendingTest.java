/*
 * Parses a Trending reply with Gson and round-trips it through Java serialization. The test fails
 * if any object in the parsed graph, including the nested rows, cannot be serialized.
 */
package studio.obvetra.Model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class TrendingTest {
    @Test
    public void aParsedReplyWithRowsCanBePassedWhole() throws Exception {
        // The data key holds a list of lists, so each row is itself a list of entries.
        Trending reply = new Gson().fromJson("{\"status\":\"1\",\"data\":[[{\"username\":\"ana\"}]]}", Trending.class);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(reply);
        Trending copy = (Trending) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // Reading the username back from row 0, entry 0 shows that the nested lists survived the
        // copy.
        assertEquals("ana", copy.data.get(0).get(0).username);
    }
}
