/*
 * Builds and reads tag-length-value byte packets, where each element is a tag decoded from a hex
 * string, one length byte, then the value bytes. parseTagsToJson goes the other way: it splits a
 * hex dump at 9F0-prefixed tags and turns the recognised ones into a JSON object string. The
 * builders use the static tag, length and flag fields as shared scratch space, setting each one
 * just before writing it, so every call overwrites what the previous call left. Larger packets are
 * made by concatenating the byte arrays of the single-element builders in a fixed order.
 */
package app.pay.packet;

import android.content.Context;

import com.chinaums.pppay.service.CardService;

import pay.model.Coupon;
import pay.model.CouponQuery;
import pay.model.CryptoUtils;
import app.payment.store.PosPrefs;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 标签与TLV数据处理类
 */
public class CardDataBuilder {
    /**
     * Type byte at the start of a tip element's value; buildTipPacket always sets it to 1 before
     * writing.
     */
    public static byte typeFlag;

    /**
     * Second byte of a tip element's value; buildTipPacket sets it to 0x0A each call.
     */
    public static byte separator;

    /**
     * Flag byte written right after the length byte in fixed elements such as 9F04, 9F07, 9F0C and
     * 9F0D; each builder assigns it just before the put that uses it.
     */
    public static byte tagFlag;

    // 标签内容长度
    public static byte valueSize;

    // 标签
    public static byte[] tagBytes;

    // 标签长度
    public static byte tagLength;

    /**
     * TLV数据包转换成json
     */
    public static String parseTagsToJson(String content, int length) {
        // Only the length argument is checked, not the string itself. Six hex characters (four for
        // the tag, two for the length) is the smallest element, and shorter input returns null
        // rather than "".
        if (length < 6) {
            return null;
        }
        List<String> list = new ArrayList<String>();
        //转换9F0*
        String regex = "(9F0[0-F])+";
        // Each match start is a cut point. Text before the first match is dropped, and each piece
        // runs from one match start to the next, so "XX9F0401029F080E..." yields "9F040102" and
        // "9F080E...". Value characters are scanned too, so a value containing 9F0 plus a digit
        // also starts a new piece.
        Pattern r = Pattern.compile(regex);
        Matcher m = r.matcher(content);
        int preStart = -1;
        while (m.find()) {
            int index = m.start();
            if (preStart != -1) {
                String str = content.substring(preStart, index);
                list.add(str);
            }
            preStart = index;
        }
        // Adds the tail from the last match onward; with no match at all, preStart stays -1 and
        // the whole input becomes one piece.
        String str = content.substring(Math.max(preStart, 0));
        list.add(str);

        if (list.size() > 0) {
            String jsonStr = "{";
            for (int i = 0, size = list.size(); i < size; i++) {
                String src = list.get(i);
                String key = "";
                String ret = "";
                if (src.length() < 6) {
                    continue;
                }
                key = src.substring(0, 4);
                // The tag is the first four hex characters and the next two give the value length
                // in bytes. The value therefore ends at valueIndex = 6 + 2 * valueCount: a piece
                // "9F080E..." has valueCount 14 and its value runs from 6 to 34.
                int valueCount = Integer.valueOf(src.substring(4, 6), 16);

                // 以下值不需要返回给服务器
                if (key.equals("9F01") || (key.equals("9F02")) || key.equals("9F03")) {
                    continue;
                } else if (key.equals("9F04")) {
                    // Two layouts are accepted. 18 bytes (valueIndex 42) give 32 BCD characters
                    // for the module number plus 4 raw hex characters for the version. 24 bytes
                    // (valueIndex 54) give 32 plus 16 BCD characters. Any other length leaves ret
                    // empty, so nothing is added.
                    if (valueCount == 18) {
                        int valueIndex = 2 * valueCount + 6;
                        if (valueIndex <= src.length()) {
                            // 安全模块号
                            String value = src.substring(6, valueIndex);
                            String value1 = CryptoUtils.decodeBcd(value.substring(0, 32));
                            // pos版本号
                            String value2 = value.substring(32, 36);
                            ret = ("\"securityModuleNum\":\"" + value1
                                    + "\",\"posVersionNum\":\"" + value2 + "\"");
                        } else {
                            continue;
                        }
                    } else if (valueCount == 24) {
                        int valueIndex = 2 * valueCount + 6;
                        if (valueIndex <= src.length()) {
                            String value = src.substring(6, valueIndex);
                            String value1 = CryptoUtils.decodeBcd(value
                                    .substring(0, 32));
                            // pos版本号
                            String value2 = CryptoUtils.decodeBcd(value
                                    .substring(32, 48));
                            ret = ("\"securityModuleNum\":\"" + value1
                                    + "\",\"posVersionNum\":\"" + value2 + "\"");
                        } else {
                            continue;
                        }
                    }
                } else if (key.equals("9F07")) {
                    continue;
                } else if (key.equals("9F08")) {
                    //pos获取的时间
                    if (valueCount == 14) {
                        int valueIndex = 2 * valueCount + 6;
                        if (valueIndex <= src.length()) {
                            String szCurrentTime = src.substring(6, valueIndex);
                            szCurrentTime = CryptoUtils.decodeBcd(szCurrentTime);
                            ret = ("\"posCurrentTime\":\"" + szCurrentTime + "\"");
                        }
                    }
                } else if (key.equals("9F09")) {
                    //pos最多能获取多少用户卡
                    if (valueCount > 0) {
                        int valueIndex = 2 * valueCount + 6;
                        if ((valueIndex <= src.length())) {
                            String value1 = src.substring(6, valueIndex);
                            value1 = CryptoUtils.decodeBcd(value1);
                            ret = ("\"posGetCardNum\":\"" + value1 + "\"");
                        }
                    }

                } else if (key.equals("9F0A")) {
                    if ((valueCount > 0)) {
                        int valueIndex = 2 * valueCount + 6;
                        if ((valueIndex <= src.length())) {
                            String amount = src.substring(6, valueIndex);
                            // The hex characters are parsed as a decimal number, so "000000001250"
                            // becomes 1250 with its leading zeros gone. A value holding A to F
                            // letters makes Long.valueOf throw NumberFormatException, which
                            // propagates out of this method.
                            long value2 = Long.valueOf(amount, 10);
                            ret = ("\"payAmount\":\"" + value2 + "\"");
                        }
                    }
                } else if (key.equals("9F0B")) {
                    continue;
                } else if (key.equals("9F0C")) {
                    // A zero length, or a value longer than the piece, drops the element before
                    // any decoding.
                    if (valueCount <= 0) {
                        continue;
                    } else {
                        int valueIndex = 2 * valueCount + 6;
                        if ((valueIndex > src.length())) {
                            continue;
                        }
                        // An inner 9F1C element selects the park-card form. Characters 6 to 10 are
                        // that inner tag and 10 to 12 its length, so the BCD card data starts at
                        // 12 and runs to the outer valueIndex; the inner length is not consulted.
                        if (valueCount >= 3 && (src.substring(6, 10).equals("9F1C"))) {// 停车卡模式
                            String parkCardNoStr = src.substring(12, valueIndex);
                            String altParkCardNoStr = CryptoUtils.decodeBcd(parkCardNoStr);
                            if (PayUtils.isEmptyString(altParkCardNoStr)) {
                                continue;
                            }
                            int parkCardNoLength = altParkCardNoStr.length();
                            // The first decoded character becomes parkCardSign and the rest
                            // parkCardNo; a result of one character or less drops the element.
                            if (parkCardNoLength > 1) {
                                String parkCardNoSign = altParkCardNoStr.substring(0, 1);
                                String parkCardNoStr1 = altParkCardNoStr.substring(1,
                                        parkCardNoLength);
                                ret = ("\"parkCardSign\":\"" + parkCardNoSign
                                        + "\",\"parkCardNo\":\"" + parkCardNoStr1 + "\"");
                            } else {
                                continue;
                            }
                        } else {
                            // Any other 9F0C value is GBK text given as hex, e.g. "3132" becomes
                            // bytes 0x31 0x32 and decodes to "12".
                            String carInfo = src.substring(6, valueIndex);
                            try {
                                byte[] data = CardService.hexStringToBytes(carInfo);
                                String info1 = new String(data, "GBK");
                                ret = ("\"salesDiscountInfo\":\"" + info1 + "\"");
                            } catch (UnsupportedEncodingException e) {
                                continue;
                            }
                        }
                    }
                } else if (key.equals("9F0D")) {
                    continue;
                } else if (key.equals("9F10")) {
                    continue;
                } else if (key.equals("9F11")) {
                    continue;
                }
                // Unknown tags and rejected values reach here with ret empty and are left out. A
                // jsonStr longer than "{" already holds an entry, so a comma must come first.
                if (!PayUtils.isEmptyString(ret)) {
                    if (jsonStr.length() > 1) {
                        jsonStr += ",";
                    }
                    jsonStr += ret;
                }
            }

            // When no piece produced output, the result is "" rather than null, which keeps it
            // apart from the null returned for input shorter than six.
            if (jsonStr.length() > 1) {
                jsonStr += "}";
                return jsonStr;

            } else {
                return "";
            }

        }

        return null;
    }

    /**
     * 返回默认的TLV数据包
     */
    public static byte[] buildDefaultTlv() {
        // 设置默认的TLV数据包
        tagBytes = hexToBytes("9F04");
        // Each fixed element is the tag, a length byte, then tagLength value bytes, so this one is
        // 9F 04 01 02, four bytes. The buffer is sized exactly, so array() returns only the
        // element.
        tagLength = 1;
        tagFlag = 2;
        ByteBuffer bufferDatas = ByteBuffer
                .allocate(tagBytes.length + 1 + tagLength);
        bufferDatas.put(tagBytes);
        bufferDatas.put(tagLength);
        bufferDatas.put(tagFlag);
        byte[] byteContent1 = bufferDatas.array();

        tagBytes = hexToBytes("9F08");
        tagLength = 1;
        tagFlag = 2;
        bufferDatas = ByteBuffer
                .allocate(tagBytes.length + 1 + tagLength);
        bufferDatas.put(tagBytes);
        bufferDatas.put(tagLength);
        bufferDatas.put(tagFlag);
        byte[] byteContent2 = bufferDatas.array();

        tagBytes = hexToBytes("9F0A");
        tagLength = 1;
        tagFlag = 2;
        bufferDatas = ByteBuffer
                .allocate(tagBytes.length + 1 + tagLength);
        bufferDatas.put(tagBytes);
        bufferDatas.put(tagLength);
        bufferDatas.put(tagFlag);
        byte[] byteContent3 = bufferDatas.array();


        // 9F0C appears twice, each with two value bytes: first 9F 0C 02 02 00, then 9F 0C 02 00
        // 03.
        tagBytes = hexToBytes("9F0C");
        tagLength = 2;
        tagFlag = 2;
        bufferDatas = ByteBuffer
                .allocate(tagBytes.length + 1 + tagLength);
        bufferDatas.put(tagBytes);
        bufferDatas.put(tagLength);
        bufferDatas.put(tagFlag);
        bufferDatas.put((byte) 0x00);
        byte[] byteContent4 = bufferDatas.array();

        tagBytes = hexToBytes("9F0C");
        tagLength = 2;
        tagFlag = 0;
        bufferDatas = ByteBuffer
                .allocate(tagBytes.length + 1 + tagLength);
        bufferDatas.put(tagBytes);
        bufferDatas.put(tagLength);
        bufferDatas.put(tagFlag);
        bufferDatas.put((byte) 0x03);
        byte[] byteContent5 = bufferDatas.array();

        tagBytes = hexToBytes("9F02");
        // A zero length gives just the tag and a 00, three bytes; tagFlag is not written for this
        // element.
        tagLength = 0;
        bufferDatas = ByteBuffer
                .allocate(tagBytes.length + 1 + tagLength);
        bufferDatas.put(tagBytes);
        bufferDatas.put(tagLength);
        byte[] byteContent6 = bufferDatas.array();

        // The 9F01 value is a length-prefixed byte string followed by 0x31. The 18 hex characters
        // make 9 bytes, so tagLength is 9 + 1 + 1 = 11 and the element is 2 + 1 + 11 = 14 bytes,
        // which matches the allocation of tag, data and 3.
        String str = "A00000068300000102";
        byte[] byteContent7Ar = hexToBytes(str);
        tagBytes = hexToBytes("9F01");
        tagLength = (byte) (byteContent7Ar.length + 1 + 1);
        bufferDatas = ByteBuffer
                .allocate(tagBytes.length + byteContent7Ar.length + 3);
        bufferDatas.put(tagBytes);
        bufferDatas.put(tagLength);
        bufferDatas.put((byte) byteContent7Ar.length);
        bufferDatas.put(byteContent7Ar);
        bufferDatas.put((byte) 0x31);
        byte[] byteContent7 = bufferDatas.array();

        // Joins the seven elements in their build order, for a total of 4 + 4 + 4 + 5 + 5 + 3 + 14
        // = 39 bytes.
        bufferDatas = ByteBuffer.allocate(byteContent1.length + byteContent2.length
                + byteContent3.length + byteContent4.length + byteContent5.length + byteContent6.length + byteContent7.length);
        bufferDatas.put(byteContent1);
        bufferDatas.put(byteContent2);
        bufferDatas.put(byteContent3);
        bufferDatas.put(byteContent4);
        bufferDatas.put(byteContent5);
        bufferDatas.put(byteContent6);
        bufferDatas.put(byteContent7);
        byte[] defaultData = bufferDatas.array();
        return defaultData;
    }

    /**
     * Returns the user token bytes in GBK, with no tag of their own, followed by one 9FA1 element.
     * That element's value nests 2F2C, 9FF1 and 9FF2, plus 9FF3 and 9FF4 when their strings are
     * non-empty. A null userTokenId throws NullPointerException from getBytes, and an unsupported
     * GBK charset returns null.
     */
    public static byte[] buildSignedPacket(Context activity, String userTokenId) {
        try {
            byte[] tokenData = userTokenId.getBytes("GBK");
            CouponQuery info = PayUtils.getDefaultPayCard(activity);
            // The 2F2C value is the default pay card's code, or CryptoUtils.defaultValue when
            // getDefaultPayCard returns null.
            String time = null;
            if (info != null) {
                time = info.code;
            } else {
                time = CryptoUtils.defaultValue;
            }
            Coupon couponInfo = PayUtils.getSelectedCoupon(activity);
            String couponNo = "";
            String couponPasswd = "";
            if (couponInfo != null) {
                couponNo = couponInfo.couponNo;
                couponPasswd = couponInfo.couponPwd;
            }
            // If either coupon field is empty, the password is replaced by the stored coupon hex
            // number while couponNo is kept. The password element can therefore appear without a
            // coupon number element.
            if (PayUtils.isEmptyString(couponNo) || PayUtils.isEmptyString(couponPasswd)) {
                couponPasswd = PosPrefs.getCouponHexNo(activity);
            }

            // The nested elements are built first because the 9FA1 length byte is the sum of their
            // sizes. buildTlv also overwrites tagBytes and tagLength, which is why tagBytes is set
            // to 9FA1 only after these calls.
            byte[] nonceData = buildTlv("2F2C", time);
            byte[] clientVersionData = buildTlv("9FF1", PayUtils.getAppVersionName(activity));
            byte[] clientChannelId = buildTlv("9FF2", "01");
            byte[] couponNoData = buildTlv("9FF3", couponNo);
            byte[] couponPasswdData = buildTlv("9FF4", couponPasswd);

            tagBytes = hexToBytes("9FA1");
            ByteBuffer bufferTokenSeq = null;
            int valueLength;
            // The four branches differ only in which of 9FF3 and 9FF4 they include, and each is
            // left out when its string is empty. With a 4-character time, version "1.0" and
            // channel "01", and no coupon data, valueLength is 7 + 6 + 5 = 18.
            if (PayUtils.isEmptyString(couponNo)) {
                if (PayUtils.isEmptyString(couponPasswd)) {
                    valueLength = nonceData.length
                            + clientVersionData.length + clientChannelId.length;
                    // The length byte keeps only the low eight bits of the sum, so sums up to 255
                    // read correctly as an unsigned byte and larger ones wrap.
                    tagLength = (byte) valueLength;
                    bufferTokenSeq = ByteBuffer.allocate(tokenData.length
                            + tagBytes.length + 1 + valueLength);
                    bufferTokenSeq.put(tokenData);
                    bufferTokenSeq.put(tagBytes);
                    bufferTokenSeq.put(tagLength);
                    bufferTokenSeq.put(nonceData);
                    bufferTokenSeq.put(clientVersionData);
                    bufferTokenSeq.put(clientChannelId);
                } else {
                    valueLength = nonceData.length
                            + clientVersionData.length + clientChannelId.length
                            + couponPasswdData.length;
                    tagLength = (byte) valueLength;
                    bufferTokenSeq = ByteBuffer.allocate(tokenData.length
                            + tagBytes.length + 1 + valueLength);
                    bufferTokenSeq.put(tokenData);
                    bufferTokenSeq.put(tagBytes);
                    bufferTokenSeq.put(tagLength);
                    bufferTokenSeq.put(nonceData);
                    bufferTokenSeq.put(clientVersionData);
                    bufferTokenSeq.put(clientChannelId);
                    bufferTokenSeq.put(couponPasswdData);
                }
            } else {
                if (PayUtils.isEmptyString(couponPasswd)) {
                    valueLength = nonceData.length
                            + clientVersionData.length + clientChannelId.length + couponNoData.length;
                    tagLength = (byte) valueLength;
                    bufferTokenSeq = ByteBuffer.allocate(tokenData.length
                            + tagBytes.length + 1 + valueLength);
                    bufferTokenSeq.put(tokenData);
                    bufferTokenSeq.put(tagBytes);
                    bufferTokenSeq.put(tagLength);
                    bufferTokenSeq.put(nonceData);
                    bufferTokenSeq.put(clientVersionData);
                    bufferTokenSeq.put(clientChannelId);
                    bufferTokenSeq.put(couponNoData);
                } else {
                    valueLength = nonceData.length
                            + clientVersionData.length + clientChannelId.length + couponNoData.length
                            + couponPasswdData.length;
                    tagLength = (byte) valueLength;
                    bufferTokenSeq = ByteBuffer.allocate(tokenData.length
                            + tagBytes.length + 1 + valueLength);
                    bufferTokenSeq.put(tokenData);
                    bufferTokenSeq.put(tagBytes);
                    bufferTokenSeq.put(tagLength);
                    bufferTokenSeq.put(nonceData);
                    bufferTokenSeq.put(clientVersionData);
                    bufferTokenSeq.put(clientChannelId);
                    bufferTokenSeq.put(couponNoData);
                    bufferTokenSeq.put(couponPasswdData);
                }
            }
            return bufferTokenSeq.array();
        } catch (UnsupportedEncodingException e1) {
            return null;
        }
    }

    /**
     * 返回解析，当返回需要输入密码的TLV数据包
     */
    public static byte[] buildPasswordPacket(Boolean show) {
        // show is unboxed, so a null Boolean throws NullPointerException. With show true, the
        // packet is the 9F0D auth element, the 9F05 prompt with count 1 and the 9F07 flag with
        // 0x00. The default prompt is 27 GBK bytes, giving 4 + 34 + 5 = 43 bytes in all.
        if (show) {
            // 可添加密码
            byte[] authBytes = buildAuthTag();
            byte[] txtBytes = buildTipPacket("请输入示例钱包移动支付密码:", 1);
            byte[] cardBytes = buildCardFlag(false);
            ByteBuffer bufferTokenSeq = null;
            bufferTokenSeq = ByteBuffer.allocate(authBytes.length
                    + txtBytes.length + cardBytes.length);
            // 添加默认数据包
            bufferTokenSeq.put(authBytes);
            // 添加密码提示语
            bufferTokenSeq.put(txtBytes);
            // 添加卡片标志
            bufferTokenSeq.put(cardBytes);
            return bufferTokenSeq.array();
        } else {
            // Without show, only the four-byte 9F0D element is returned.
            byte[] authBytes = buildAuthTag();
            ByteBuffer bufferTokenSeq = null;
            bufferTokenSeq = ByteBuffer.allocate(authBytes.length);
            // 添加默认数据包
            bufferTokenSeq.put(authBytes);
            return bufferTokenSeq.array();
        }
    }

    /**
     * 返回解析，当返回需要输入密码的TLV数据包{可指定提示信息}
     */
    public static byte[] buildPasswordPacketWithHint(Boolean show, String hint) {
        if (show) {
            // 可添加密码
            byte[] authBytes = buildAuthTag();
            // A hint that PayUtils.isEmptyString treats as empty falls back to the same default
            // prompt that buildPasswordPacket uses.
            byte[] txtBytes = buildTipPacket(PayUtils.isEmptyString(hint) ? "请输入示例钱包移动支付密码:" : hint, 1);
            byte[] cardBytes = buildCardFlag(false);
            ByteBuffer bufferTokenSeq = null;
            bufferTokenSeq = ByteBuffer.allocate(authBytes.length
                    + txtBytes.length + cardBytes.length);
            // 添加默认数据包
            bufferTokenSeq.put(authBytes);
            // 添加密码提示语
            bufferTokenSeq.put(txtBytes);
            // 添加卡片标志
            bufferTokenSeq.put(cardBytes);
            return bufferTokenSeq.array();
        } else {
            byte[] authBytes = buildAuthTag();
            ByteBuffer bufferTokenSeq = null;
            bufferTokenSeq = ByteBuffer.allocate(authBytes.length);
            // 添加默认数据包
            bufferTokenSeq.put(authBytes);
            return bufferTokenSeq.array();
        }
    }

    /**
     * 组合返回
     */
    public static String decodeResponse(String tokenString, String uiContent, Boolean hasData, final String sign, final String retrievalRefNum) {
        // Both the token and the UI content must be non-empty; otherwise "" is returned before any
        // element is built.
        if (PayUtils.isEmptyString(tokenString)
                || PayUtils.isEmptyString(uiContent)) {
            return "";
        }

        // Elements go in a fixed order: 9FA0 token, FF55 UI content, then 9FA2 sign and FF56
        // reference number only when hasData is false. An empty sign or reference number still
        // yields its tag followed by a zero length byte.
        byte[] token = buildTlv("9FA0", tokenString);
        byte[] ui = buildTlv("FF55", uiContent);
        // hasData is unboxed, so a null Boolean throws NullPointerException.
        if (hasData) {
            ByteBuffer bufferAll = ByteBuffer.allocate(token.length
                    + ui.length);
            bufferAll.put(token);
            bufferAll.put(ui);

            String str;
            try {
                // The whole binary packet, length bytes included, is decoded as GBK into a String.
                // Getting the bytes back needs GBK encoding again, and byte runs that are not
                // valid GBK are replaced during decoding.
                str = new String(bufferAll.array(), "GBK");
                return str;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "";
            }
        }

        byte[] txnSign = buildTlv("9FA2", sign);
        byte[] sn = buildTlv("FF56", retrievalRefNum);
        ByteBuffer bufferAll = ByteBuffer.allocate(token.length
                + ui.length + txnSign.length + sn.length);
        bufferAll.put(token);
        bufferAll.put(ui);
        bufferAll.put(txnSign);
        bufferAll.put(sn);

        String str;
        try {
            str = new String(bufferAll.array(), "GBK");
            return str;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 将16进制字符串转换到byte数组
     */
    public static byte[] hexToBytes(final String hexString) {
        // Two characters make one byte, so an odd length throws IllegalArgumentException, and a
        // null string throws NullPointerException here.
        int len = hexString.length();
        if (len % 2 == 1) {
            throw new IllegalArgumentException(
                    "Hex string must have even number of characters");
        }
        byte[] b = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            int idx = i / 2;
            // Each pair becomes the high nibble shifted left four plus the low nibble: "9F" gives
            // (9 << 4) + 15 = 159, stored as byte 0x9F.
            b[idx] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4) + Character
                    .digit(hexString.charAt(i + 1), 16));
        }
        return b;
    }

    /**
     * Builds the five-byte 9F07 element 9F 07 02 02, followed by 01 when applyNFCCardStatus is
     * true or 00 otherwise.
     */
    public static byte[] buildCardFlag(boolean applyNFCCardStatus) {
        tagBytes = hexToBytes("9F07");
        tagLength = 2;
        tagFlag = 2;
        ByteBuffer bufferDatas = ByteBuffer
                .allocate(tagBytes.length + 1 + tagLength);
        bufferDatas.put(tagBytes);
        bufferDatas.put(tagLength);
        bufferDatas.put(tagFlag);
        if (applyNFCCardStatus) {
            bufferDatas.put((byte) 0x01);
        } else {
            bufferDatas.put((byte) 0x00);
        }
        return bufferDatas.array();
    }

    /**
     * 设置默认的TLV数据包
     */
    public static byte[] buildAuthTag() {
        // 设置默认的TLV数据包
        tagBytes = hexToBytes("9F0D");
        // The result is always the four bytes 9F 0D 01 01: tag, length 1, flag 1.
        tagLength = 1;
        tagFlag = 1;
        ByteBuffer bufferDatas = ByteBuffer
                .allocate(tagBytes.length + 1 + tagLength);
        bufferDatas.put(tagBytes);
        bufferDatas.put(tagLength);
        bufferDatas.put(tagFlag);
        return bufferDatas.array();
    }

    /**
     * 设置TLV数据包
     */
    public static byte[] buildTlv(String tag, String value) {
        // 设置默认的TLV数据包
        tagBytes = hexToBytes(tag);
        // An empty value gives a three-byte element, the two tag bytes plus a 00 length. Tags of
        // other even lengths also work, because the buffer is sized from tagBytes.length.
        if (PayUtils.isEmptyString(value)) {
            tagLength = 0;
            ByteBuffer bufferDatas = ByteBuffer
                    .allocate(tagBytes.length + 1 + tagLength);
            bufferDatas.put(tagBytes);
            bufferDatas.put(tagLength);
            return bufferDatas.array();
        } else {
            try {
                byte[] valueByte = value.getBytes("GBK");
                // The length is the GBK byte count, not the character count: buildTlv("9FF2",
                // "01") gives 9F F2 02 30 31, and each Chinese character adds two bytes. A value
                // over 255 bytes is written in full, but its length byte keeps only the low eight
                // bits.
                tagLength = (byte) valueByte.length;
                ByteBuffer bufferDatas = ByteBuffer
                        .allocate(tagBytes.length + 1 + valueByte.length);
                bufferDatas.put(tagBytes);
                bufferDatas.put(tagLength);
                bufferDatas.put(valueByte);
                return bufferDatas.array();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // If GBK is unavailable, the element falls back to the empty form with a 00
                // length.
                tagLength = 0;
                ByteBuffer bufferDatas = ByteBuffer
                        .allocate(tagBytes.length + 1 + tagLength);
                bufferDatas.put(tagBytes);
                bufferDatas.put(tagLength);
                return bufferDatas.array();
            }
        }
    }

    /**
     * 设置提示语TLV数据包
     */
    public static byte[] buildTipPacket(String tips, int count) {
        tagBytes = hexToBytes("9F05");
        typeFlag = 1;
        separator = 0x0A;
        // count is clamped to 0..255 so it fits one unsigned byte: 300 becomes 255 (0xFF) and -1
        // becomes 0.
        count = count < 0 ? 0 : (count > 255 ? 255 : count);
        byte n = (byte) count;
        if (PayUtils.isEmptyString(tips)) {
            // Empty tips still carry four value bytes: type 1, separator 0x0A, size 0 and the
            // count.
            tagLength = 4;
            valueSize = 0;
            ByteBuffer bufferDatas = ByteBuffer
                    .allocate(tagBytes.length + 1 + tagLength);
            bufferDatas.put(tagBytes);
            bufferDatas.put(tagLength);
            bufferDatas.put(typeFlag);
            bufferDatas.put(separator);
            bufferDatas.put(valueSize);
            bufferDatas.put(n);
            return bufferDatas.array();
        } else {
            try {
                byte[] valueByte = tips.getBytes("GBK");
                valueSize = (byte) valueByte.length;
                // The length covers type, separator, size and count plus the text, hence 4 + text
                // bytes; the allocation adds one more for the length byte itself. A 10-byte tip
                // gives length 14 and 2 + 5 + 10 = 17 bytes in all.
                tagLength = (byte) (3 + 1 + valueByte.length);
                ByteBuffer bufferDatas = ByteBuffer
                        .allocate(tagBytes.length + 5 + valueByte.length);
                bufferDatas.put(tagBytes);
                bufferDatas.put(tagLength);
                bufferDatas.put(typeFlag);
                bufferDatas.put(separator);
                bufferDatas.put(valueSize);
                bufferDatas.put(valueByte);
                bufferDatas.put(n);
                return bufferDatas.array();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                valueSize = 0;
                // If GBK is unavailable, the element falls back to the same four-byte value used
                // for empty tips.
                tagLength = 4;
                ByteBuffer bufferDatas = ByteBuffer
                        .allocate(tagBytes.length + 1 + tagLength);
                bufferDatas.put(tagBytes);
                bufferDatas.put(tagLength);
                bufferDatas.put(typeFlag);
                bufferDatas.put(separator);
                bufferDatas.put(valueSize);
                bufferDatas.put(n);
                return bufferDatas.array();
            }
        }
    }
}
