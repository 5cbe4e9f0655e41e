/*
 * Reads whole files into byte arrays in one of three ways: a FileChannel into a heap buffer, a
 * read-only memory map, or a buffered stream with optional progress callbacks. It also turns Uris
 * into paths and deletes files. Each read method first calls fileExists, which checks the
 * filesystem. On Android Q and later it also tries to open the path string as a content Uri. The
 * read methods return null when that check fails or an IOException occurs. The String overloads
 * pass through toFile, so blank input becomes a null File and ends in null. The only shared state
 * is the 512 KiB buffer size used by the stream reader.
 */
package app.util2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.sybelio.utils.ContextProvider;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FileUtils2 {
    /**
     * 524,288 bytes, used both as the BufferedInputStream's internal size and as the chunk size of
     * each read call.
     */
    private static int bufferSize = 1024 * 512; //512k

    /**
     * Returns false for null and true for a file that exists; otherwise it retries with the
     * absolute path string so the content-provider check also gets a chance.
     */
    public static boolean fileExists(final File file) {
        if (file == null) {
            return false;
        }

        if (file.exists()) {
            return true;
        }

        //try to read from uri again
        return fileExists(file.getAbsolutePath());
    }

    public static boolean fileExists(final String file) {
        File file2 = toFile(file);
        if (file2 == null) {
            return false;
        }

        if (file2.exists()) {
            return true;
        }

        //try to read from uri again
        return existsInContentProvider(file);
    }

    /**
     * Opens the string as a Uri through the application's content resolver, and success counts as
     * existence; the descriptor is closed at once because only the open matters. Below API 29 this
     * always reports false.
     */
    private static boolean existsInContentProvider(String file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AssetFileDescriptor fd = null;
            try {
                final Uri uri = Uri.parse(file);
                fd = ActivityUtils.INSTANCE.getApplicationContext().getContentResolver()
                        .openAssetFileDescriptor(uri, "r");
            } catch (FileNotFoundException e) {
                // A Uri that cannot be resolved or opened surfaces as FileNotFoundException, which
                // means "does not exist" here.
                return false;
            }
            if (fd == null) {
                return false;
            }
            // A failed close is ignored; the open already succeeded, so the result stays true.
            try {
                fd.close();
            } catch (IOException e) {
                //do nothing
            }
            return true;
        }

        return false;
    }

    public static File toFile(final String file) {
        return isBlank(file) ? null : new File(file);
    }

    /**
     * True for null, empty, or all-whitespace text per Character.isWhitespace; for example " \t"
     * gives true, while " a" returns false at index 1.
     */
    public static boolean isBlank(final String string) {
        if (string == null) {
            return true;
        }
        final int len = string.length();
        for (int i = 0; i < len; ++i) {
            if (!Character.isWhitespace(string.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Read bytes via Channel. Buffer to be read will be put to memory.
     *
     * @param file the file
     * @return read bytes
     */
    public static byte[] readBytesViaChannel(final File file) {
        // The existence check may pass only through the content-provider fallback; then
        // RandomAccessFile fails to open, and the catch below returns null.
        if (!fileExists(file)) {
            return null;
        }
        FileChannel channel = null;
        final byte[] data;
        try {
            channel = new RandomAccessFile(file, "r").getChannel();
            if (channel == null) {
                return new byte[0];
            }

            final int size = (int) channel.size();
            // The buffer is sized to the whole file, so its backing array can be returned directly
            // with no extra copy.
            final ByteBuffer bb = ByteBuffer.allocate(size);
            // Stops at the first read that returns 0 (buffer full) or -1 (end of file); for a
            // 10-byte file, the first read fills 10 bytes and the next returns 0 or -1. An empty
            // file gives a zero-length buffer and an empty array.
            while (channel.read(bb) > 0) {
                //do nothing
            }
            data = bb.array();
        } catch (final IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }

    /**
     * Read bytes via Channel. Buffer to be read will be put to memory.
     *
     * @param file the file
     * @return read bytes
     */
    public static byte[] readBytesViaChannel(final String file) {
        return readBytesViaChannel(toFile(file));
    }

    /**
     * Read bytes via Mapping. Buffer to be read will be put to memory.
     *
     * @param file the file
     * @return read bytes
     */
    public static byte[] readBytesViaMapping(final File file) {
        if (!fileExists(file)) {
            return null;
        }
        FileChannel channel = null;
        final byte[] data;
        try {
            channel = new RandomAccessFile(file, "r").getChannel();
            if (channel == null) {
                return new byte[0];
            }

            final int size = (int) channel.size();
            // Maps the whole file read-only; load() asks for the pages to be brought into memory
            // before the copy.
            final MappedByteBuffer mbb = channel.map(FileChannel.MapMode.READ_ONLY, 0, size).load();
            data = new byte[size];
            // Copies into a heap array so the returned bytes do not depend on the mapping once the
            // channel is closed.
            mbb.get(data, 0, size);
        } catch (final IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }

    /**
     * Read bytes via Mapping. Buffer to be read will be put to memory.
     *
     * @param file the file
     * @return read bytes
     */
    public static byte[] readBytesViaMapping(final String file) {
        return readBytesViaMapping(toFile(file));
    }

    /**
     * Read bytes.
     *
     * @param file the file
     * @return read bytes
     */
    public static byte[] readBytes(final File file) {
        return readBytesWithListener(file, null);
    }

    /**
     * Receives the fraction read so far, starting at 0, computed by readBytesWithListener.
     */
    public interface ProgressListener {
        void onProgress(double progress);
    }

    /**
     * Read bytes.
     *
     * @param file the file
     * @return read bytes
     */
    public static byte[] readBytesWithListener(final File file, final ProgressListener listener) {
        if (!fileExists(file)) {
            return null;
        }

        try {
            InputStream is = new BufferedInputStream(new FileInputStream(file), bufferSize);
            ByteArrayOutputStream baos = null;
            try {
                baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[bufferSize];
                int len;
                if (listener == null) {
                    while ((len = is.read(buffer, 0, bufferSize)) != -1) {
                        baos.write(buffer, 0, len);
                    }
                } else {
                    // The total comes from available() before any reading, which for a local file
                    // is the remaining length. For a 1,048,576-byte file read in two full
                    // 524,288-byte chunks, callbacks get 0, 0.5 and 1.0. An empty file reports
                    // only 0.
                    double sum = is.available();
                    listener.onProgress(0);
                    int copied = 0;
                    while ((len = is.read(buffer, 0, bufferSize)) != -1) {
                        baos.write(buffer, 0, len);
                        copied += len;
                        listener.onProgress(copied / sum);
                    }
                }
                // Returning here still runs the finally block, so the input stream is closed
                // before the caller gets the bytes.
                return baos.toByteArray();
            } catch (final IOException e) {
                // After logging, control falls through to the final return null.
                e.printStackTrace();
            } finally {
                try {
                    is.close();
                } catch (final IOException e) {
                    e.printStackTrace();
                } finally {
                    if (baos != null) {
                        try {
                            baos.close();
                        } catch (final IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (final FileNotFoundException e) {
            // Thrown when the FileInputStream cannot open the file, for example one found only
            // through the content-provider check.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Read bytes.
     *
     * @param file the file
     * @return read bytes
     */
    public static byte[] readBytes(final String file) {
        return readBytesWithListener(toFile(file), null);
    }

    /**
     * Read bytes.
     *
     * @param file the file
     * @return read bytes
     */
    public static byte[] readBytesWithListener(final String file, final ProgressListener listener) {
        return readBytesWithListener(toFile(file), listener);
    }

    public void deleteUri(Uri uri) {
        try {
            if (uri.toString().startsWith("content://")) {
                ContextProvider.getApplicationContext().getContentResolver().delete(uri, null, null);
            } else {
                File file = new File(getPathFromUri(ContextProvider.getApplicationContext(), uri));
                if (file.exists() && file.isFile()) {
                    file.delete();
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * A Uri with no scheme or the file scheme yields its path component. A content Uri yields the
     * MediaStore DATA column of the first result row. Any other scheme, an empty cursor or a
     * missing column leaves the result null.
     */
    public static String getPathFromUri(final Context context, final Uri uri) {
        String filePath = null;
        if (uri == null) {
            return null;
        }

        final String scheme = uri.getScheme();

        if (scheme == null) {
            filePath = uri.getPath();
        } else if ("file".equals(scheme)) {
            filePath = uri.getPath();
        } else if ("content".equals(scheme)) {
            final String[] filePathColumn = {MediaStore.Images.Media.DATA};
            final Cursor cursor = context.getContentResolver().query(uri, filePathColumn,
                    null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    final int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    // getColumnIndex returns -1 when the provider does not expose the DATA column.
                    if (columnIndex > -1) {
                        filePath = cursor.getString(columnIndex);
                    }
                }
                // The cursor is closed on every non-null path, whether or not a row was found.
                cursor.close();
            }
        }
        return filePath;
    }

}
