/*
 * Finds the cheapest split of a string into encoding segments. For each character it considers
 * byte mode under each charset encoder, plus modes for kanji, alphanumeric pairs and numeric runs.
 * encode sweeps positions from left to right and visit adds the candidate ModeEdges that start at
 * a position. addCandidate keeps only the edge with the smallest cachedTotalSize for each end
 * position, encoder and mode slot. encode and visit need an object from the String constructor,
 * because they cast source to String and encoders to EncoderSet.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

public final class TextSegmentEncoder {
    /**
     * Holds an EncoderSet from the String constructor, or a GestureDetector from the Context
     * constructor.
     */
    public final Object encoders;
    public final Object source;
    public int currentEncoder;
    public boolean flag;

    public TextSegmentEncoder(Context context, GestureHost host) {
        currentEncoder = 0;
        source = host;
        encoders = new GestureDetector(context, new GestureHandler(this));
    }

    public TextSegmentEncoder(String text, Charset encoding, boolean flag, int encoderIndex) {
        this.source = text;
        this.flag = flag;
        this.encoders = new EncoderSet(text, encoding);
        currentEncoder = encoderIndex;
    }

    public static void addCandidate(ModeEdge[][][] edges, int position, ModeEdge candidate) {
        // The edge is stored at the position it reaches, which is position plus its
        // characterLength, under its charset encoder index.
        ModeEdge[] slots = edges[position + candidate.characterLength][candidate.charsetEncoderIndex];
        EncodingMode mode = candidate.mode;
        int modeIndex;
        // each supported mode has its own slot, picked by the mode's ordinal
        switch (mode.ordinal()) {
            // Example: mode ordinal 4 goes to slot 3. An unlisted ordinal is reported through
            // MixUtils.reportError and the candidate is dropped.
            case 1 -> modeIndex = 2;
            case 2 -> modeIndex = 1;
            case 4 -> modeIndex = 3;
            case 6 -> modeIndex = 0;
            default -> {
                String msg = "Illegal mode ";
                MixUtils.reportError(mode, msg);
                return;
            }
        }

        ModeEdge existing = slots[modeIndex];
        // Only a strictly smaller cost replaces the slot, so on a tie the edge added first stays.
        if (existing == null || existing.cachedTotalSize > candidate.cachedTotalSize) {
            slots[modeIndex] = candidate;
        }
    }

    public static boolean canEncodeInMode(EncodingMode mode, char character) {
        switch (mode.ordinal()) {
            case 1 -> {
                if (character < '0' || character > '9') {
                    return false;
                }
                return true;
            }
            case 2 -> {
                int code = -1;
                // Characters from '`' upward are rejected without a lookup, and CodeTables.table
                // marks unusable characters with -1.
                if (character < '`') {
                    code = CodeTables.table[character];
                }

                if (code == -1) {
                    return false;
                }
                return true;
            }
            case 4 -> {
                return true;
            }
            case 6 -> {
                return CodeTables.isKanji(String.valueOf(character));
            }
            default -> {
                return false;
            }
        }
    }

    public static CharacterCountBits versionFor(int sizeClass) {
        // Ordinals 0 and 1 each get their own CharacterCountBits, and every higher ordinal shares
        // the forNumber(40) one.
        return switch (IntEnums.ordinal(sizeClass)) {
            case 0 -> CharacterCountBits.forNumber(9);
            case 1 -> CharacterCountBits.forNumber(26);
            default -> CharacterCountBits.forNumber(40);
        };
    }

    /**
     * Adds every edge that can start at position after previousEdge, which is null at the start.
     * position must be below the input length, because charAt is read there.
     */
    public void visit(CharacterCountBits version, ModeEdge[][][] edges, int position, ModeEdge previousEdge) {
        String input = (String) this.source;
        EncoderSet encoderSet = (EncoderSet) this.encoders;
        CharsetEncoder[] encoders = encoderSet.encoders;
        int mustUseEncoderIndex = encoderSet.priorityIndex;

        int maxEncoderCount = encoders.length;
        int startEncoderIndex = 0;
        // Example: with three encoders and a priorityIndex of 1 that can encode the char, the loop
        // runs only i = 1; if that encoder cannot encode it, all three are tried.
        if (mustUseEncoderIndex >= 0) {
            char c = input.charAt(position);
            if (encoders[mustUseEncoderIndex].canEncode(c + "")) {
                maxEncoderCount = mustUseEncoderIndex + 1;
                startEncoderIndex = mustUseEncoderIndex;
            }
        }

        for (int i = startEncoderIndex; i < maxEncoderCount; i++) {
            char c = input.charAt(position);
            if (encoders[i].canEncode(c + "")) {
                addCandidate(edges, position, new ModeEdge(this, EncodingMode.BYTE, position, i, 1, previousEdge, version));
            }
        }

        char c = input.charAt(position);
        if (canEncodeInMode(EncodingMode.KANJI, c)) {
            addCandidate(edges, position, new ModeEdge(this, EncodingMode.KANJI, position, 0, 1, previousEdge, version));
        }

        int inputLength = input.length();

        c = input.charAt(position);
        if (canEncodeInMode(EncodingMode.ALPHANUMERIC, c)) {
            // Alphanumeric edges take two chars when the next one also qualifies and one
            // otherwise; the input's last char always gets one.
            int pairCharCount = position + 1 < inputLength && canEncodeInMode(EncodingMode.ALPHANUMERIC, input.charAt(position + 1)) ? 2 : 1;
            addCandidate(edges, position, new ModeEdge(this, EncodingMode.ALPHANUMERIC, position, 0, pairCharCount, previousEdge, version));
        }

        c = input.charAt(position);
        if (canEncodeInMode(EncodingMode.NUMERIC, c)) {
            int triCharCount;
            // Example: at position 0 of "123A" the next two chars are digits, so triCharCount is
            // 3. At position 2, '3' is followed by 'A', giving 1.
            if (position + 1 < inputLength && canEncodeInMode(EncodingMode.NUMERIC, input.charAt(position + 1))) {
                triCharCount = position + 2 < inputLength && canEncodeInMode(EncodingMode.NUMERIC, input.charAt(position + 2)) ? 3 : 2;
            } else {
                triCharCount = 1;
            }
            addCandidate(edges, position, new ModeEdge(this, EncodingMode.NUMERIC, position, 0, triCharCount, previousEdge, version));
        }
    }

    public EncodedResult encode(CharacterCountBits version) throws EncodingException {
        String input = (String) this.source;
        int inputLength = input.length();
        CharsetEncoder[] encoders = ((EncoderSet) this.encoders).encoders;
        // One slot for each end position from 0 to inputLength, for each charset encoder and for
        // each of the four modes that addCandidate maps to.
        ModeEdge[][][] edges = new ModeEdge[inputLength + 1][encoders.length][4];

        // An empty string throws StringIndexOutOfBoundsException here, because visit reads
        // charAt(0).
        visit(version, edges, 0, null);

        // Positions are visited in ascending order. Each edge stored at a position below
        // inputLength is extended from there, and edges stored at inputLength are only read by the
        // search below.
        for (int position = 1; position <= inputLength; position++) {
            for (int encoderIdx = 0; encoderIdx < encoders.length; encoderIdx++) {
                for (int modeIdx = 0; modeIdx < 4; modeIdx++) {
                    ModeEdge edge = edges[position][encoderIdx][modeIdx];
                    if (edge != null && position < inputLength) {
                        visit(version, edges, position, edge);
                    }
                }
            }
        }

        int minEncoderIdx = -1;
        int minModeIdx = -1;
        int minCost = Integer.MAX_VALUE;

        for (int encoderIdx = 0; encoderIdx < encoders.length; encoderIdx++) {
            for (int modeIdx = 0; modeIdx < 4; modeIdx++) {
                ModeEdge edge = edges[inputLength][encoderIdx][modeIdx];
                // The strict < keeps the first cheapest edge, in encoder then mode order, when
                // costs tie.
                if (edge != null && edge.cachedTotalSize < minCost) {
                    minCost = edge.cachedTotalSize;
                    minEncoderIdx = encoderIdx;
                    minModeIdx = modeIdx;
                }
            }
        }

        // minEncoderIdx stays -1 only when no edge reached the end of the input.
        if (minEncoderIdx < 0) {
            throw new EncodingException(TextJoin.concat("Internal error: failed to encode \"", input, "\""));
        } else {
            return new EncodedResult(this, version, edges[inputLength][minEncoderIdx][minModeIdx]);
        }
    }
}
