package com.velritro.project.utils;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds multipart form-data parts for file uploads.
 */
public class RequestBodyUtil {

    /**
     * One part per file, all under the form-data name partName; the media type is guessed from the
     * file name, else "image/*".
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files, String partName) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            if (type == null) {
                type = "image/*";
            }
            RequestBody body = RequestBody.create(MediaType.parse(type), file);
            parts.add(MultipartBody.Part.createFormData(partName, file.getName(), body));
        }
        return parts;
    }
}
