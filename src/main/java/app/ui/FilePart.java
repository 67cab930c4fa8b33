package app.ui;

/** One file part of a multipart upload: file name, bytes and MIME type. */
public final class FilePart {
    public final String fileName;
    public final byte[] data;
    public final String mimeType;

    public FilePart(String fileName, byte[] data, String mimeType) {
        this.fileName = fileName;
        this.data = data;
        this.mimeType = mimeType;
    }
}
