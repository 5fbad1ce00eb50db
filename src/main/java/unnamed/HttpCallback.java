/*
 * Base for HTTP response handlers: a subclass supplies onSuccess and onFailure, and handleResponse
 * routes the connection to one of them. On a 2xx status the body is read fully by readBytes and
 * passed to onBytes, which decodes it with charset into the onSuccess text. Any other status, or
 * an IOException while talking to the connection, goes to onFailure with a message and a short
 * error tag.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

public abstract class HttpCallback {

    /**
     * Decoding charset for onBytes, set to utf-8 by the constructor; a name the platform does not
     * support sends the response to onFailure instead.
     */
    public String charset = null;

    public HttpCallback() {
        this.charset = "utf-8";
    }


    public void handleResponse(HttpURLConnection conn) {
        BufferedInputStream bis = null;
        try {
            if (conn.getResponseCode() >= 200 && conn.getResponseCode() < 300) {
                conn.getContentType();
                conn.getContentLength();
                bis = new BufferedInputStream(conn.getInputStream());
                onBytes(readBytes(bis));
            } else {
                // For status 404 this reports result "Bad Response Code404" and err "404", and the
                // body is not read.
                onFailure("Bad Response Code" + conn.getResponseCode(), "" + conn.getResponseCode());
                return;
            }
        } catch (IOException e) {
            onFailure(e.toString(), e.getClass().getSimpleName());
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same steps as the HttpURLConnection version. Since HttpsURLConnection extends it, which
     * overload runs depends on the declared type of the argument.
     */
    public void handleResponse(HttpsURLConnection conn) {
        BufferedInputStream bis = null;
        try {
            if (conn.getResponseCode() >= 200 && conn.getResponseCode() < 300) {
                conn.getContentType();
                conn.getContentLength();
                bis = new BufferedInputStream(conn.getInputStream());
                onBytes(readBytes(bis));
            } else {
                onFailure("Bad Response Code" + conn.getResponseCode(), "" + conn.getResponseCode());
                return;
            }
        } catch (IOException e) {
            onFailure(e.toString(), e.getClass().getSimpleName());
        } finally {

            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Reads in 2048-byte chunks until end of stream and returns null on any error. It does not
     * close in; the handleResponse callers close it.
     */
    public final byte[] readBytes(InputStream in) {
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            byte[] buf = new byte[2048];
            int len;
            while ((len = in.read(buf, 0, buf.length)) != -1) {
                baos.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (baos != null)
                try {
                    baos.flush();
                    baos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
        return baos.toByteArray();
    }

    public abstract void onSuccess(String result);

    public abstract void onFailure(String result, String err);

    public void onBytes(byte[] bytes) {
        // readBytes answers null when the body broke off while reading.
        if (bytes == null) {
            onFailure("Incomplete response body", "IOException");
            return;
        }
        try {
            onSuccess(new String(bytes, charset));
        } catch (UnsupportedEncodingException e) {
            onFailure(e.toString(), e.getClass().getSimpleName());
        }
    }
}
