/*
 * readFile returns a whole file's bytes decoded with the platform default charset; installationId
 * is a single static value for the process.
 */
package app.pay.sdk.packet;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The installation id that DeviceInfo keeps in the app's INSTALLATION file.
 */
public final class UuidHelper {
    public static String installationId;

    public String readFile(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()));
    }
}
