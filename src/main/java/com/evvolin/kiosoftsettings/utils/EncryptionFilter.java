/*
 * Frames, encrypts and decrypts the payloads of a two-letter command protocol through one lazily
 * created shared instance. Outgoing data goes encrypt → encryptFrame → encryptPayload →
 * buildFrame, and incoming frames go decrypt → decryptFrame → extractPayload and decryptWithCipher
 * → stripPadding → buildFrame. Whether a cipher is used depends on rsaSupported, which
 * isSupportRSA or setRSAEncryptAbility set, and on the Triple DES encryptors that
 * initShellKeyEncrypt and initRandomNumEncrypt must build before any encrypted command is handled.
 * Commands AR and AE use the shell-key encryptors, and every other encrypted command uses the
 * random-number encryptors.
 */
package com.evvolin.kiosoftsettings.utils;

import android.util.Log;

import androidx.annotation.Nullable;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class EncryptionFilter {
    /**
     * Volatile so that the double-checked locking in get() never hands out a reference to a
     * half-built instance.
     */
    public static volatile EncryptionFilter instance = null;
    public static final String LogTag = "EncryptionFilter";

    public static final boolean debugging = false;
    public static final boolean OpenEncryptionDebug = false;
    /**
     * 控制是否记录历史
     */
    public static final boolean OpenHistoryLog = false;

    /**
     * Sizes in bytes; the matching key strings carry two characters per byte, so both init methods
     * expect exactly 32 characters.
     */
    public static final int RandomNumByteLength = 16;
    public static final int ShellKeyByteLength = 16;

    /**
     * 存储中间过程的buffer
     */
    public byte[] buffer = new byte[0];
    /**
     * Written by extractPayload for an AR frame and read straight after by decryptFrame to rebuild
     * that frame, so the two calls share this field.
     */
    public byte statusByte;

    public List<CommondHistory> history = new ArrayList<>();
    /**
     * Every value getRandom has handed out, kept so that it never repeats within this instance;
     * the list only grows.
     */
    public List<String> usedRandoms = new ArrayList<>();
    /**
     * 壳key加密器
     */
    public Encrypt shellKeyNoPadEncrypt;
    public Encrypt shellKeyPkcs5Encrypt;
    /**
     * 随机数加密器
     */
    public Encrypt randomNumNoPadEncrypt;
    public Encrypt randomNumPkcs5Encrypt;
    /**
     * Gates encryption in both directions: when false, encryptPayload and decryptFrame pass the
     * data through unchanged.
     */
    public boolean rsaSupported;

    /**
     * Checks the field once without a lock and once inside it, so only the first callers pay for
     * synchronization and only one instance is created.
     */
    public static EncryptionFilter get() {
        if (instance == null) {
            synchronized (EncryptionFilter.class) {
                if (instance == null) {
                    instance = new EncryptionFilter();
                }
            }
        }
        return instance;
    }

    public List<CommondHistory> getHistory() {
        return new ArrayList<>();
    }

    /**
     * 初始化RandomNum加密器
     *
     * @param randomNum 32位的随机数字符串
     */
    public boolean initRandomNumEncrypt(String randomNum) {
        boolean ret = false;
        if (randomNum != null && randomNum.length() == RandomNumByteLength * 2) {
            try {
                String subOne = randomNum.substring(0, 16);
                String desedeKey = subOne + randomNum.substring(16) + subOne;
                randomNumNoPadEncrypt = new Encrypt(desedeKey, "DESede/CBC/NOPadding");
                randomNumPkcs5Encrypt = new Encrypt(desedeKey, "DESede/CBC/PKCS5Padding");
                ret = true;
            } catch (Exception e) {
                e.printStackTrace();
                handleError(e);
            }
        }
        return ret;
    }

    /**
     * 初始化壳Key加密
     *
     * @param shellKey 32位的壳Key字符串
     */
    public boolean initShellKeyEncrypt(String shellKey) {
        boolean ret = false;
        if (shellKey != null && shellKey.length() == ShellKeyByteLength * 2) {
            try {

                String subOne = shellKey.substring(0, 16);
                String desedeKey = subOne + shellKey.substring(16) + subOne;
                shellKeyNoPadEncrypt = new Encrypt(desedeKey, "DESede/CBC/NOPadding");
                shellKeyPkcs5Encrypt = new Encrypt(desedeKey, "DESede/CBC/PKCS5Padding");
                ret = true;
            } catch (Exception e) {
                e.printStackTrace();
                handleError(e);
            }
        }
        return ret;
    }

    /**
     * 加密器向外提供的公开方法
     * 按命令类型加密负载数据并组装成frame 报文，抛出异常的情况极少，
     * 由于没办法单纯从业务角度处理，所以就catch住，返回空数组
     *
     * @param frameRecv 未加密的负载数据
     * @param command   命令类型，用于判断是否需加密，都是2字节的命令，普通命令VI, AR, AE等
     * @return 组装好的frame 报文
     */
    public byte[] encrypt(byte[] frameRecv, String command) {
        byte[] encryptedFrame = new byte[0];
        try {
            encryptedFrame = encryptFrame(frameRecv, command);
        } catch (Exception e) {
            e.printStackTrace();
            handleError(e);
        }
        return encryptedFrame;
    }

    /**
     * 加密器向外提供的公开方法
     * 解密已组装好的frame 报文，抛出异常的情况极少，
     * 由于没办法单纯从业务角度处理，所以就catch住，返回空数组
     *
     * @param frameRecv 接收到致盲或者明文报文
     * @return 解密后重组的frame 报文
     */
    public byte[] decrypt(byte[] frameRecv) {
        byte[] decryptFrameRecv = new byte[0];
        try {
            String command = new StringBuffer().append((char) frameRecv[3]).append((char) frameRecv[4]).toString().toUpperCase();
            decryptFrameRecv = decryptFrame(frameRecv, command, true);
            checkResponse(frameRecv, decryptFrameRecv);
        } catch (Exception e) {
            e.printStackTrace();
            handleError(e);
        }
        return decryptFrameRecv;
    }

    /**
     * 业务层可以在此上报一些数据上传失败或者数据可疑的日志
     */
    public final void handleError(Exception e) {
    }

    /**
     * 此方法用于简单的校验Frame的数据组成是否有异常，以便发现数据丢包故障
     *
     * @param originRecv  原始收到的报文
     * @param decryptRecv 解密后的报文
     */
    public final void checkResponse(@Nullable byte[] originRecv, @Nullable byte[] decryptRecv) throws Exception {
    }

    /**
     * 收到机器响应时的回调，当前不做处理
     *
     * @param command      命令类型
     * @param decryptRecv  明文数据
     */
    public void observeReceive(String command, byte[] decryptRecv) {
    }

    /**
     * 解密负载部分，DESEed算法要求负载部分按8字节对齐而填充的部分数据，需要做Strip工作来正常返回数据
     */
    public final byte[] stripPadding(byte[] frame) throws Exception {
        byte[] paddingData = "AR".getBytes();
        byte[] donotStrip = new byte[paddingData.length * 4];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < paddingData.length; j++) {
                donotStrip[paddingData.length * i + j] = paddingData[j];
            }
        }
        if (frame != null && frame.length >= donotStrip.length) {
            if (ByteUtils.byteArrayEquals(ByteUtils.subByteArray(frame, frame.length - donotStrip.length), donotStrip)) {
                return ByteUtils.subByteArray(frame, 0, frame.length - donotStrip.length);
            }
        }
        return frame;
    }

    /**
     * 将Frame中的负载数据拿出来
     */
    public final byte[] extractPayload(@Nullable byte[] frame, @Nullable String command) throws Exception {
        if ("AR".equalsIgnoreCase(command)) {
            statusByte = ByteUtils.subByteArrayForByte(frame, 5);
            return ByteUtils.subByteArray(frame, 6, frame.length - 2);

        } else {
            return ByteUtils.subByteArray(frame, 5, frame.length - 2);
        }
    }

    /**
     * 重组Frame数据
     */
    public final byte[] buildFrame(@Nullable byte[] payload, @Nullable String command) {
        byte[] dataBytes = payload == null ? new byte[0] : payload;
        byte[] commandByte = command.toUpperCase().getBytes();
        int dataLength = dataBytes.length + commandByte.length;
        byte[] tempBytes = ByteUtils.joinByteArray(new byte[]{(byte) ((dataLength & 0xff00) >> 8), (byte) ((dataLength & 0x00ff))}, commandByte, dataBytes);
        byte[] lrc = new byte[]{ByteUtils.calculateLrc(tempBytes)};
        // 帧头0x02，帧尾0x03
        return ByteUtils.joinByteArray(new byte[]{2}, tempBytes, lrc, new byte[]{3});
    }

    /**
     * 根据命令类型挑选密钥，进行DESEde加密
     *
     * @param bufferData 未加密前的负载数据
     * @param command    命令类型
     */
    public final byte[] encryptPayload(@Nullable byte[] bufferData, @Nullable String command) throws Exception {

        if (bufferData == null) {
            return new byte[0];
        }

        if ("CI".equalsIgnoreCase(command)) {
            return bufferData;
        }

        if ("EA".equalsIgnoreCase(command)) {
            return bufferData;
        }

        if ("VI".equalsIgnoreCase(command)) {
            return bufferData;
        }

        if ("CS".equalsIgnoreCase(command)) {
            return bufferData;
        }
        if (!rsaSupported) {
            return bufferData;
        }

        //按DESede算法要求，填充数据至8的整数倍
        byte[] paddingData = "AR".getBytes();
        byte[] donotStrip = new byte[paddingData.length * 4];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < paddingData.length; j++) {
                donotStrip[paddingData.length * i + j] = paddingData[j];
            }
        }
        // The marker is appended before encryption so stripPadding can remove it after decryption.
        // Alignment picks the encryptor: a 5-byte payload becomes 13 bytes, 13 % 8 = 5, so the
        // PKCS5 encryptor is used; an 8-byte payload becomes 16, 16 % 8 = 0, so the no-padding one
        // is used.
        byte[] encryptionData = ByteUtils.joinByteArray(bufferData, donotStrip);
        byte[] encryptedData;
        int mod = encryptionData.length % 8;
        if ("AR".equalsIgnoreCase(command) || "AE".equalsIgnoreCase(command)) {
            if (mod == 0) {
                // If the matching init method has not run, or setRSAEncryptAbility(false) cleared
                // the encryptors, this throws with the given message, and encrypt turns that into
                // an empty array.
                Objects.requireNonNull(shellKeyNoPadEncrypt, "ShellKeyEncrypt needs to be initialized first");
                encryptedData = shellKeyNoPadEncrypt.encryptNormalData(encryptionData);
            } else {
                Objects.requireNonNull(shellKeyPkcs5Encrypt, "ShellKeyEncrypt needs to be initialized first");
                encryptedData = shellKeyPkcs5Encrypt.encryptNormalData(encryptionData);
            }
        } else {
            if (mod == 0) {
                Objects.requireNonNull(randomNumNoPadEncrypt, "RandomNumEncrypt needs to be initialized first");
                encryptedData = randomNumNoPadEncrypt.encryptNormalData(encryptionData);
            } else {
                Objects.requireNonNull(randomNumPkcs5Encrypt, "RandomNumEncrypt needs to be initialized first");
                encryptedData = randomNumPkcs5Encrypt.encryptNormalData(encryptionData);
            }
        }
        return encryptedData;
    }

    /**
     * 组装Frame数据
     *
     * @param frameSend 未加密前的负载数据
     */
    public final byte[] encryptFrame(@Nullable byte[] frameSend, @Nullable String command) throws Exception {
        //根据命令类型判断是否需加密
        byte[] bufferData = encryptPayload(frameSend, command);
        //组装Frame数据
        return buildFrame(bufferData, command);
    }

    /**
     * 根据命令类型挑选密钥，进行DESEde解密
     *
     * @param commandEncrypted     未解密前的负载数据
     * @param command              命令类型
     * @param resetReceiveFlagBits 保留参数，当前未使用
     */
    public final byte[] decryptWithCipher(@Nullable byte[] commandEncrypted, @Nullable String command, boolean resetReceiveFlagBits) throws Exception {

        if ("AR".equalsIgnoreCase(command)
                || "AE".equalsIgnoreCase(command)) {
            Objects.requireNonNull(shellKeyPkcs5Encrypt, "ShellKeyEncrypt needs to be initialized first");
            byte[] bufferLast = shellKeyPkcs5Encrypt.decryptNormalData(commandEncrypted, false);

            if (bufferLast == null || bufferLast.length == 0) {
                Objects.requireNonNull(shellKeyNoPadEncrypt, "ShellKeyEncrypt needs to be initialized first");
                bufferLast = shellKeyNoPadEncrypt.decryptNormalData(commandEncrypted, false);
                if (bufferLast == null || bufferLast.length == 0) {
                    return new byte[0];
                }
            }
            return bufferLast;
        } else {
            Objects.requireNonNull(randomNumPkcs5Encrypt, "RandomNumEncrypt needs to be initialized first");

            byte[] bufferLast = randomNumPkcs5Encrypt.decryptNormalData(commandEncrypted, false);

            if (bufferLast == null || bufferLast.length == 0) {
                Objects.requireNonNull(randomNumNoPadEncrypt, "RandomNumEncrypt needs to be initialized first");

                bufferLast = randomNumNoPadEncrypt.decryptNormalData(commandEncrypted, false);
                if (bufferLast == null || bufferLast.length == 0) {
                    return new byte[0];

                }
            }
            return bufferLast;

        }
    }


    /**
     * 解密负载数据
     *
     * @param frameRecv            接收的Frame消息
     * @param command              命令类型
     * @param resetReceiveFlagBits 保留参数，当前未使用
     */
    public final byte[] decryptFrame(@Nullable byte[] frameRecv, @Nullable String command, boolean resetReceiveFlagBits) throws Exception {
        if (frameRecv == null) {
            return new byte[0];
        }

        if ("VI".equalsIgnoreCase(command)) {
            return frameRecv;
        }
        if ("CS".equalsIgnoreCase(command)) {
            return frameRecv;
        }
        if (!rsaSupported) {
            return frameRecv;
        }

        //提取Frame的负载数据
        byte[] commandEncrypted = extractPayload(frameRecv, command);
        //解密负载数据
        if ("AR".equalsIgnoreCase(command)) {
            // An AR response is rebuilt holding only its status byte; the rest of its payload is
            // not decrypted.
            return buildFrame(new byte[]{statusByte}, command);

        } else {
            byte[] commandLast = decryptWithCipher(commandEncrypted, command, resetReceiveFlagBits);
            //重组Frame数据
            return buildFrame(stripPadding(commandLast), command);

        }

    }

    /**
     * 生成长度为length两倍的随机十六进制字符串（数字和A-F）
     */
    public String fastRandom(int length) {
        length = length * 2;
        SecureRandom random = new SecureRandom();
        StringBuffer val = new StringBuffer();
        int happen = 0; // 类型 0为数字，1为字母a-f
        char c;
        for (int i = 0; i < length; i++) {
            // 随机选取生成方式
            happen = random.nextInt(2);
            switch (happen) {
                case 0: // 数字
                    c = (char) (random.nextInt(10) + 48);
                    break;
                case 1: // 小写字母a-f
                    c = (char) (random.nextInt(6) + 97);
                    break;
                default:
                    c = 0;
                    break;
            }

            val.append(c);
        }
        return val.toString().toUpperCase();
    }

    /**
     * Returns length decimal digits; a length of 0 or less gives an empty string.
     */
    public String fastRandomNumber(int length) {
        Random r = new SecureRandom();
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < length; i++) {
            s.append(r.nextInt(10));
        }
        return s.toString().toUpperCase();
    }

    /**
     * 返回一个本实例内未重复过的随机十六进制字符串
     *
     * @param length 随机字符串长度的一半
     * @return 随机字符串
     */
    public String getRandom(final int length) {
        if (length <= 0) {
            throw new RuntimeException("Random length cannot be less than 0");
        }
        String val = "";
        while (true) {
            val = fastRandom(length);
            if (!usedRandoms.contains(val)) {
                usedRandoms.add(val);
                break;
            }
        }
        return val;
    }

    /**
     * Each of the length characters is a letter or a digit with equal chance, and a letter is
     * upper case (65 = 'A') or lower case (97 = 'a') with equal chance; a length of 0 or less
     * gives an empty string.
     */
    public String getStringRandom(final int length) {
        String val = "";
        Random random = new SecureRandom();

        //参数length，表示生成几位个随机数
        for (int i = 0; i < length; i++) {
            String charOrNum = (random.nextInt(2) % 2 == 0) ? "char" : "num";
            //字符串
            if ("char".equalsIgnoreCase(charOrNum)) {
                //判断是大写还是小写
                int choice = (random.nextInt(2) % 2 == 0) ? 65 : 97;
                //取得大写或小写的字母
                val += (char) (choice + random.nextInt(26));
            } else if ("num".equalsIgnoreCase(charOrNum)) {
                //数字
                val += String.valueOf(random.nextInt(10));
            }
        }


        return val;
    }

    /**
     * 开启或关闭加解密，关闭时清空所有加密器
     */
    public void setRSAEncryptAbility(boolean isEnable) {
        rsaSupported = isEnable;
        if (!isEnable) {
            shellKeyNoPadEncrypt = null;
            shellKeyPkcs5Encrypt = null;
            randomNumNoPadEncrypt = null;
            randomNumPkcs5Encrypt = null;
        }
    }

    /**
     * 关闭加解密
     */
    public void setSupportRSA() {
        rsaSupported = false;

    }

    /**
     * 是否使用加解密
     *
     * @param deviceInfo     终端信息
     * @param codeEncryption 为"1"时才启用加解密
     */
    public boolean isSupportRSA(byte[] deviceInfo, String codeEncryption) {
        boolean isDeviceSupport = ByteUtils.getSupportRSAEncryption(deviceInfo);
        Log.e("robin" ,"isSupportRSA: "+isDeviceSupport+ "locationEncryption:"+codeEncryption);
        rsaSupported = (codeEncryption.equals("1")) && (isDeviceSupport
                || ByteUtils.isSupportEncrypt2_5(deviceInfo));
        return rsaSupported;


    }
}
