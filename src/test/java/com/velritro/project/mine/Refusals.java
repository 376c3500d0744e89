/*
 * Reads refusals.json and registers each top-level key as a backend path. The value is answered as
 * JSON text again, so a test must call use() before it builds the activity.
 */
package com.velritro.project.mine;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.velritro.project.Backend;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Map;

/** Makes the stand-in server refuse (answers in src/test/resources/mine/refusals.json), for the error paths. */
final class Refusals {

    private Refusals() {
    }

    static void use() {
        try (Reader reader = new FileReader("src/test/resources/mine/refusals.json")) {
            for (Map.Entry<String, JsonElement> answer : new JsonParser().parse(reader).getAsJsonObject().entrySet()) {
                Backend.answer(answer.getKey(), answer.getValue().toString());
            }
        } catch (IOException e) {
            // Wraps the checked exception, so tests need no throws clause for a missing or
            // unreadable file.
            throw new UncheckedIOException(e);
        }
    }
}
