/*
 * Holds the bytes of a card command in public fields and turns them into a hex string. toString
 * writes cla, ins, p1 and p2, then the length byte and payload when data is set, then a closing
 * zero byte.
 */
package app.pay.packet;

import java.nio.ByteBuffer;
import app.util.StringUtils;

public class ApduCommand {
    public byte cla;
    public byte ins;
    public byte p1;
    public byte p2;
    public byte dataLength;
    public byte[] data;

    @Override
    public String toString() {
        // Five covers the four header bytes plus the trailing zero; a 3-byte payload makes it 5 +
        // 3 + 1 = 9.
        int offset = 5;
        if (this.data != null) {
            // dataLength is a signed byte, so the size is taken from the data array itself.
            offset += this.data.length + 1;
        }
        ByteBuffer buff = ByteBuffer.allocate(offset);
        buff.put(this.cla);
        buff.put(this.ins);
        buff.put(this.p1);
        buff.put(this.p2);
        if (this.data != null) {
            buff.put(this.dataLength);
            buff.put(this.data);
        }
        buff.put((byte) 0);
        byte[] bytes = buff.array();
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 255 reads the byte as unsigned, so -1 prints as ff, and a one-digit
            // result gets a leading zero (10 prints as 0a).
            String hex = Integer.toHexString(b & 255);
            if (hex.length() < 2) {
                hex = StringUtils.concatStrings("0", hex);
            }
            builder.append(hex).append(" ");
        }
        return builder.toString();
    }

    public ApduCommand(int cla, int ins, int p1, int p2, byte[] data) {
        this.cla = (byte) cla;
        this.ins = (byte) ins;
        this.p1 = (byte) p1;
        this.p2 = (byte) p2;
        // Only the low eight bits of the length are kept, so a length of 200 is stored as -56.
        this.dataLength = (byte) data.length;
        this.data = data;
    }
}
