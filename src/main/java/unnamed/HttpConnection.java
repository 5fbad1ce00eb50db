/*
 * Opens a java.net URLConnection for a URL and applies an optional proxy and optional read and
 * connect timeouts from Options. It reports the response code and header fields through the
 * Connection interface. HttpConnectionFactory holds one Options instance, or null, and builds a
 * new connection on every create call. Opening a URLConnection does not contact the server yet;
 * the request is made when the response code, headers or input stream are first read.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

/**
 * A basic HTTP connection implementation using the native Java URLConnection
 */

public class HttpConnection implements Connection {
	
	@SuppressWarnings("WeakerAccess")
	public static class Options {
		public Proxy proxy;
		public Integer readTimeout;
		public Integer connectTimeout;

		public static Proxy getProxy(Options options)  {
			return options.proxy;
		}
		public static Integer getReadTimeout(Options options){
			return options.readTimeout;
		}
		public static Integer getConnectTimeout(Options options){
			return options.connectTimeout;
		}
	}

	public URLConnection connection;
	
	/**
	 * Creates a new HTTP connection with the specified options.  If using proxies or timeouts, use 
	 * the corresponding settings in the options.
	 */
	public HttpConnection(String url, Options options) throws IOException {
		URL resource = new URL(url);
		// Null options or a null proxy leave the connection on default routing.
		if (options != null && Options.getProxy(options) != null) {
			connection = resource.openConnection(Options.getProxy(options));
		} else {
			connection = resource.openConnection();
		}
			
		// A null timeout field leaves that URLConnection default unchanged.
		if (options != null) {
			if (Options.getReadTimeout(options) != null) {
				connection.setReadTimeout(Options.getReadTimeout(options));
			}
			if (Options.getConnectTimeout(options) != null) {
				connection.setConnectTimeout(Options.getConnectTimeout(options));
			}
		}
	}

	@Override
	public void close() {
		// Any IOException from getting or closing the stream is swallowed, so close never throws.
		try {
			connection.getInputStream().close();
		} catch (IOException ignored) {
		}
	}

	@Override
	public int getResponseCode() throws IOException {
		if (connection instanceof HttpURLConnection) {
			return ((HttpURLConnection) connection).getResponseCode();
		}
		// Connections that are not HTTP, such as file URLs, report 0.
		return 0;
	}
	
	@Override
	public Map<String, List<String>> getHeaders() {
		return connection.getHeaderFields();
	}
	
	@Override
	public boolean isExpired(String mime, long timestamp) {
		// Returns false for every mime type and timestamp.
		return false;
	}	
	
	public static class HttpConnectionFactory implements ConnectionFactory {
		public final Options options;
		
		public HttpConnectionFactory() {
			this.options = null;
		}
		
		public HttpConnectionFactory(Options options) {
			this.options = options;
		}
		
		@Override
		public Connection create(String url) throws IOException {
			return new HttpConnection(url, options);
		}
		
	}
}
