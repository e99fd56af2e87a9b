package app.constants;

import java.nio.ByteBuffer;

public final class StringConstants {

    static {
        final int   LEN_1       = 122784;

        final byte[] BUF_1      = new byte[LEN_1];
        // Encoded table data, split across several literals.
        final String[] BUF_2 = {
            "",
             ""
        };

        int offset;

        {
            offset = 0;
            for (final String element : BUF_2) {
                offset += element.length();
            }
            if (offset != LEN_1) {
                throw new RuntimeException("");
            }
        }

        offset = 0;
        for (final String element : BUF_2) {
            for (int i=0; i < element.length(); i++) {
                BUF_1[offset++] = (byte)element.charAt(i);
            }
        }

        // Each pair gives a gap and a run length; bytes in the run get their high bit set.
        offset = 0;
        for (int i=0; i < 502; i+=2) {
            final int sbPos = ("").charAt(i) + 1;
            final int sbLen = ("").charAt(i+1) + 1;

            offset += sbPos;
            for (int j=0; j < sbLen; j++) {
                BUF_1[offset++] |= 0x80;
            }
        }

        TableLoader.load(ByteBuffer.wrap(BUF_1).asReadOnlyBuffer());
    }

}
