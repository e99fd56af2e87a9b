// Replaces the TopOn ad SDK's resource disk cache: files under the temp dir, one folder per type.
package com.anythink.basead.resource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ResourceDiskCache {
    private static final ResourceDiskCache INSTANCE = new ResourceDiskCache();

    public static ResourceDiskCache getInstance() {
        return INSTANCE;
    }

    public static File fileFor(int type, String key) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes());
            File dir = new File(System.getProperty("java.io.tmpdir"), "anythink_res/" + type);
            return new File(dir, String.format("%032x", new BigInteger(1, md5)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean save(String key, InputStream in, int type) {
        File file = fileFor(type, key);
        File part = new File(file.getPath() + ".part");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(part)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        } catch (IOException e) {
            part.delete();
            return false;
        }
        return part.renameTo(file);
    }
}
