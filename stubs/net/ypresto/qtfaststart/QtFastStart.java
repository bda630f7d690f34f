// Stand-in for the qtfaststart library (not served): fastStart rewrites an MP4/QuickTime file so the
// moov atom comes before mdat, shifting the chunk offsets (stco/co64) by the moov's size. Only the
// call the media SDK makes (fastStart(File, File)) is here.
package net.ypresto.qtfaststart;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class QtFastStart {

    private QtFastStart() {
    }

    /** Returns true when out was written with moov moved ahead of mdat; false when nothing to do. */
    public static boolean fastStart(File in, File out) throws IOException {
        List<long[]> atoms = new ArrayList<>(); // {start, size, type}
        byte[] moov = null;
        try (RandomAccessFile raf = new RandomAccessFile(in, "r")) {
            long length = raf.length();
            long pos = 0;
            while (pos + 8 <= length) {
                raf.seek(pos);
                long size = raf.readInt() & 0xffffffffL;
                int type = raf.readInt();
                if (size == 1) {
                    size = raf.readLong();
                } else if (size == 0) {
                    size = length - pos;
                }
                if (size < 8 || pos + size > length) {
                    // A truncated or undersized atom makes this stub return false; the library
                    // throws a MalformedFileException for a malformed file.
                    return false;
                }
                atoms.add(new long[]{pos, size, type});
                pos += size;
            }
            int moovIndex = indexOf(atoms, "moov");
            int mdatIndex = indexOf(atoms, "mdat");
            if (moovIndex < 0 || mdatIndex < 0 || moovIndex < mdatIndex) {
                return false;
            }
            long[] moovAtom = atoms.get(moovIndex);
            if (moovAtom[1] > Integer.MAX_VALUE) {
                return false;
            }
            moov = new byte[(int) moovAtom[1]];
            raf.seek(moovAtom[0]);
            raf.readFully(moov);
            ByteBuffer buffer = ByteBuffer.wrap(moov);
            patchOffsets(buffer, 8, moov.length, moov.length);
            try (RandomAccessFile dst = new RandomAccessFile(out, "rw")) {
                dst.setLength(0);
                byte[] chunk = new byte[64 * 1024];
                for (int i = 0; i < atoms.size(); i++) {
                    long[] atom = atoms.get(i);
                    if (i == mdatIndex) {
                        dst.write(moov);
                    }
                    if (i == moovIndex) {
                        continue;
                    }
                    raf.seek(atom[0]);
                    long left = atom[1];
                    while (left > 0) {
                        int n = raf.read(chunk, 0, (int) Math.min(chunk.length, left));
                        if (n < 0) {
                            throw new IOException("unexpected end of " + in);
                        }
                        dst.write(chunk, 0, n);
                        left -= n;
                    }
                }
            }
        }
        return true;
    }

    private static int indexOf(List<long[]> atoms, String type) {
        int code = fourCc(type);
        for (int i = 0; i < atoms.size(); i++) {
            if (atoms.get(i)[2] == code) {
                return i;
            }
        }
        return -1;
    }

    private static int fourCc(String type) {
        return (type.charAt(0) << 24) | (type.charAt(1) << 16) | (type.charAt(2) << 8) | type.charAt(3);
    }

    /** Walks the container atoms in [start, end) and adds shift to every stco/co64 entry. */
    private static void patchOffsets(ByteBuffer buffer, int start, int end, long shift) throws IOException {
        int pos = start;
        while (pos + 8 <= end) {
            int size = buffer.getInt(pos);
            int type = buffer.getInt(pos + 4);
            if (size < 8 || pos + size > end) {
                throw new IOException("bad atom in moov");
            }
            if (type == fourCc("stco")) {
                int count = buffer.getInt(pos + 12);
                for (int i = 0; i < count; i++) {
                    int at = pos + 16 + i * 4;
                    long value = (buffer.getInt(at) & 0xffffffffL) + shift;
                    if (value > 0xffffffffL) {
                        throw new IOException("stco offset overflow");
                    }
                    buffer.putInt(at, (int) value);
                }
            } else if (type == fourCc("co64")) {
                int count = buffer.getInt(pos + 12);
                for (int i = 0; i < count; i++) {
                    int at = pos + 16 + i * 8;
                    buffer.putLong(at, buffer.getLong(at) + shift);
                }
            } else if (type == fourCc("trak") || type == fourCc("mdia") || type == fourCc("minf")
                    || type == fourCc("stbl")) {
                patchOffsets(buffer, pos + 8, pos + size, shift);
            }
            pos += size;
        }
    }
}
