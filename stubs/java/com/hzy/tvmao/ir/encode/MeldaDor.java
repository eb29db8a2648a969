// Stand-in for the vendor IR SDK's native pulse codec MeldaDor, written from its caller
// (IrRemoteRepository.computePulseTimes): a remote's protocol turns a key's code bytes into durations.
package com.hzy.tvmao.ir.encode;

import java.nio.charset.StandardCharsets;

/**
 * The protocol (a remote's param) is ASCII "leaderMark,leaderSpace,mark,zeroSpace,oneSpace": each
 * code bit, least significant first, is sent as a mark and a zero or one space, after the leader
 * and before a final mark. Callers hold the class lock between createRemote and getTimePattern.
 */
public class MeldaDor {
    private static int[] protocol;

    public static void createRemote(int index, byte[] param) {
        String[] parts = new String(param, StandardCharsets.US_ASCII).trim().split(",");
        protocol = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            protocol[i] = Integer.parseInt(parts[i].trim());
        }
    }

    public static int[] getTimePattern(byte[] code) {
        int[] p = protocol;
        int[] pattern = new int[2 + code.length * 16 + 1];
        int i = 0;
        pattern[i++] = p[0];
        pattern[i++] = p[1];
        for (byte b : code) {
            for (int bit = 0; bit < 8; bit++) {
                pattern[i++] = p[2];
                pattern[i++] = ((b >> bit) & 1) == 1 ? p[4] : p[3];
            }
        }
        pattern[i] = p[2];
        return pattern;
    }
}
