/*
 * Turns a Serializable object into a string of the letters a to p and back again. serialize runs
 * Java serialization into a byte array, and encodeBytes writes two letters for each byte.
 * deserialize reverses both steps through decodeBytes and an object stream. A null object and an
 * empty string map to each other.
 */
package com.jalretor.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectSerializer {


    public static <E> String serialize(E obj) throws IOException {

        if (obj == null)
            return "";

        ByteArrayOutputStream serialObj = new ByteArrayOutputStream();
        ObjectOutputStream objStream = new ObjectOutputStream(serialObj);
        objStream.writeObject(obj);
        objStream.close();

        return encodeBytes(serialObj.toByteArray());
    }


    public static Object deserialize(String str) throws IOException, ClassNotFoundException {

        if (str == null || str.length() == 0)
            return null;

        ByteArrayInputStream serialObj = new ByteArrayInputStream(decodeBytes(str));
        ObjectInputStream objStream = new ObjectInputStream(serialObj);
        return objStream.readObject();
    }


    public static String encodeBytes(byte[] bytes) {

        StringBuffer strBuf = new StringBuffer();

        // Each byte becomes its high half and then its low half, each added to 'a', so byte 0x3F
        // gives 'd' then 'p'. The mask stops a negative byte such as -1 from sign-extending, so it
        // gives 'p','p'.
        for (int i = 0; i < bytes.length; i++) {
            strBuf.append((char) (((bytes[i] >> 4) & 0xF) + 'a'));
            strBuf.append((char) (((bytes[i]) & 0xF) + 'a'));
        }

        return strBuf.toString();
    }


    public static byte[] decodeBytes(String str) {

        byte[] bytes = new byte[str.length() / 2];

        for (int i = 0; i < str.length(); i += 2) {

            char c = str.charAt(i);
            // The high half goes in first and the low half is added to it: for "pp", 240 casts to
            // -16, and adding 15 gives -1. The input length must be even, or charAt(i + 1) throws
            // on the last letter.
            bytes[i / 2] = (byte) ((c - 'a') << 4);
            c = str.charAt(i + 1);
            bytes[i / 2] += (c - 'a');
        }

        return bytes;
    }
}
