/*
 * Runs one blocking request/response exchange over TCP. sendAndReceive reads the host and port
 * from ServerConfig and connects. It writes the request through writeChunked, then reads a 4-byte
 * length header and exactly that many body bytes through readFully. Progress reaches
 * NetworkTask.emitProgress through the task of the listener, cast to TaskProgressListener. The
 * socket's local address is stored as the session key.
 */
package pay.net;

import com.chinaums.pppay.R;

import app.pay.net.NetworkTask;
import app.pay.net.PaymentManager;
import app.pay.net.ServerConfig;
import app.pay.net.TaskProgressListener;
import app.pay.net.UserSession;

import pay.model.CryptoUtils;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;

/**
 * Synchronous socket client. Opens a connection to the configured server,
 * sends the request bytes, then reads the length-prefixed response.
 * Progress is reported through the task held by the listener.
 */
public final class SocketClient {

    /**
     * Marker type with no methods. Any listener passed in must be a TaskProgressListener, and
     * sendAndReceive needs it non-null for its WAITING step.
     */
    public interface ProgressListener {}

    public enum Phase { SENDING, RECEIVING, WAITING }

    public static final class Progress {
        public Phase phase;
        public int percent;
    }

    /**
     * Sends the request to the configured host and returns the response body.
     * Progress updates go to the task held by the listener.
     */
    public static byte[] sendAndReceive(final byte[] requestBytes,
                                        final int soTimeoutMs,
                                        final ProgressListener listener) throws Exception {
        final String host = ServerConfig.getConfig("front.host");
        final String portStr = ServerConfig.getConfig("front.port");

        int portNum;
        try {
            // A missing or non-numeric port fails before any socket opens, wrapping the parse
            // error in the localized inner-config message.
            portNum = Integer.parseInt(portStr);
        } catch (Exception ex) {
            throw new Exception(
                PaymentManager.appContext.getResources().getString(R.string.innerconfig_error),
                ex);
        }

        Socket sock = new Socket();
        InputStream dataIn = null;
        OutputStream dataOut = null;
        // A timeout after the connection is up is reported as TimeoutException
        boolean connected = false;

        try {
            // Connect waits at most 10 seconds; soTimeoutMs, set just after, bounds each later
            // read instead.
            sock.connect(new InetSocketAddress(host, portNum), 10000);
            connected = true;
            sock.setSoTimeout(soTimeoutMs);

            // InetAddress.toString may start with "/"; stripping it leaves the bare address, which
            // becomes the session key before anything is sent.
            String addr = sock.getLocalAddress().toString();
            String local = addr.startsWith("/") ? addr.substring(1) : addr;
            UserSession.getInstance().sessionKey = local;

            dataOut = sock.getOutputStream();
            // write with chunking
            writeChunked(dataOut, requestBytes, listener);
            dataOut.flush();

            // wait indicator
            Progress waitP = new Progress();
            waitP.phase = Phase.WAITING;
            waitP.percent = 0;
            NetworkTask.emitProgress(
                ((TaskProgressListener) listener).task, waitP);

            // read length prefix then body
            dataIn = sock.getInputStream();
            // The header read passes no listener, so progress covers only the body; a negative
            // decoded length makes readFully throw.
            byte[] lenBuf = readFully(dataIn, 4, null);
            int bodyLen = CryptoUtils.bytesToInt(lenBuf);
            byte[] result = readFully(dataIn, bodyLen, listener);
            return result;

        } catch (InterruptedIOException tex) {
            if (connected) {
                throw new TimeoutException(
                    PaymentManager.getString(R.string.connect_timeout), tex);
            }
            throw new Exception(
                PaymentManager.getString(R.string.connect_timeout), tex);
        } catch (IOException ioe) {
            throw new Exception(
                PaymentManager.getString(R.string.connect_error), ioe);
        } finally {
            // Close errors are only printed, so they never replace the result or an exception in
            // flight.
            try { sock.close(); } catch (IOException ce) { ce.printStackTrace(); }
            if (dataOut != null) {
                try { dataOut.close(); } catch (IOException ce) { ce.printStackTrace(); }
            }
            if (dataIn != null) {
                try { dataIn.close(); } catch (IOException ce) { ce.printStackTrace(); }
            }
        }
    }

    /**
     * Writes in slices of up to 1024 bytes, trimming the last; e.g. 2500 bytes go as 1024, 1024
     * and 452, reporting 40, 81 and 100 percent. Empty data writes nothing.
     */
    public static void writeChunked(OutputStream out, byte[] data,
                                    ProgressListener listener) throws IOException {
        int size = 1024;
        int sent = 0;
        int total = data.length;
        while (sent < total) {
            if (sent + size > total) {
                size = total - sent;
            }
            out.write(data, sent, size);
            sent += size;
            if (listener != null) {
                Progress p = new Progress();
                p.phase = Phase.SENDING;
                p.percent = sent * 100 / total;
                NetworkTask.emitProgress(
                    ((TaskProgressListener) listener).task, p);
            }
        }
    }

    /**
     * Returns an array of exactly expected bytes, or throws EOFException if the stream ends first;
     * expected 0 returns an empty array.
     */
    public static byte[] readFully(InputStream in, int expected,
                                   ProgressListener listener) throws IOException {
        if (expected < 0) {
            throw new IOException("Invalid length: " + expected);
        }
        // grow the buffer as data arrives instead of trusting the length up front
        byte[] buffer = new byte[Math.min(expected, 8192)];
        int offset = 0;
        while (offset < expected) {
            // Doubling is capped at expected, e.g. 20000 grows 8192, 16384, 20000, so memory
            // follows the bytes actually received.
            if (offset == buffer.length) {
                int newLen = (int) Math.min((long) expected, (long) buffer.length * 2);
                buffer = Arrays.copyOf(buffer, newLen);
            }
            int got = in.read(buffer, offset, buffer.length - offset);
            if (got < 0) {
                throw new EOFException();
            }
            offset += got;
            if (listener != null) {
                Progress p = new Progress();
                p.phase = Phase.RECEIVING;
                p.percent = offset * 100 / expected;
                NetworkTask.emitProgress(
                    ((TaskProgressListener) listener).task, p);
            }
        }
        return buffer;
    }
}
