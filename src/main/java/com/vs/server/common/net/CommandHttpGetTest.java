/*
 * Other ways of running the same GET commands as CommandHttpGet. One uses HttpURLConnection and
 * one uses a fresh DefaultHttpClient per call. Both build the link through CommandHttpCommon and
 * hand the body to the subclass's handleData. getInputStream fetches any URL and returns a stream
 * whose close also shuts down the client that produced it. setProxy applies the system's default
 * proxy, with credentials, to a client before a request.
 */
package com.vs.server.common.net;

import android.content.Context;
import android.net.Proxy;

import com.vs.android.text.ConstText;
import com.vs.pda.enumdata.EnumAction;
import com.vs.server.common.util.ResponseMessage;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public abstract class CommandHttpGetTest extends CommandHttpGet {

	public ResponseMessage executeVersion2(EnumAction enumAction,
	        							   String url,
	        							   Long loggedUserId, 
	        							   boolean uploadAll, 
	        							   Context context) throws URISyntaxException, 
	        									        		   IOException, 
	        									        		   ClientProtocolException {

		String link = CommandHttpCommon.createLink(enumAction, url, loggedUserId, uploadAll, context);
		ResponseMessage responseMessage = null;
		URL url2 = new URL(link);
		// The connection is opened outside the try, so an IOException here propagates instead of
		// becoming a not-completed message.
		HttpURLConnection urlConnection = (HttpURLConnection) url2.openConnection();
		try {
		    InputStream in = new BufferedInputStream(urlConnection.getInputStream());						
			responseMessage = handleData(in);
		}
		catch (Exception e) {
			String error = e.getMessage();
			e.printStackTrace();
			responseMessage = ResponseMessage.createMessageNotCompleted(ConstText.ГРЕШКА_ПРИ_УЧИТАВАЊУ_ПОДАТАКА_СА_СЕРВЕРА + error);
		} finally {
		    // The connection is closed once handleData returns, so handleData must read everything
		    // it needs before returning.
		    urlConnection.disconnect();
		}		
		return responseMessage;	
	}
	
	public ResponseMessage executeVersion3(EnumAction enumAction,
	        							   String url,
	        							   Long loggedUserId, 
	        							   boolean uploadAll, 
	        							   Context context) throws URISyntaxException, 
	        									        		   IOException, 
	        									        		   ClientProtocolException {

        String link = CommandHttpCommon.createLink(enumAction, url, loggedUserId, uploadAll, context);
    	URI uri = new URI(link);        
        
        HttpGet httpGet = new HttpGet(uri);
        
        HttpParams httpParameters = httpGet.getParams();
        
        // 600000 ms is ten minutes, for both connecting and waiting between packets.
        int timeoutConnection = 600000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        int timeoutSocket = 600000;
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
        // Socket buffer size in bytes.
        int bufferSize = 200000;
        HttpConnectionParams.setSocketBufferSize(httpParameters, bufferSize);

        // A new client is made for each call. execute shuts down its connection manager only when
        // SHUTDOWN is set.
        DefaultHttpClient defaultHttpClient = new DefaultHttpClient();    
        
        setProxy(defaultHttpClient);
		
        HttpResponse httpResponse = defaultHttpClient.execute(httpGet);
        
        HttpEntity entity = httpResponse.getEntity();
        InputStream inputStream = entity.getContent();
		
		return execute(defaultHttpClient, inputStream);
	}
	
	/**
	 * Returns null when any of the caught exceptions occurs. After a stream is returned, the
	 * caller must close it to release the client.
	 */
	public static InputStream getInputStream(String url){
		
        URI uri;
		try {
			uri = new URI(url);
			
	        HttpGet httpGet = new HttpGet(uri);
	        
	        HttpParams httpParameters = httpGet.getParams();
	        
	        int timeoutConnection = 600000;
	        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
	        int timeoutSocket = 600000;
	        HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
	        int bufferSize = 200000;
	        HttpConnectionParams.setSocketBufferSize(httpParameters, bufferSize);
	
	        final DefaultHttpClient defaultHttpClient = new DefaultHttpClient();    
	        
	        setProxy(defaultHttpClient);
			
	        HttpResponse httpResponse = defaultHttpClient.execute(httpGet);
	        
	        HttpEntity entity = httpResponse.getEntity();
	        InputStream inputStream = entity.getContent();
	        // Ties the client's lifetime to the stream: closing the stream is what shuts down this
	        // call's connection manager.
	        return new FilterInputStream(inputStream) {
	        	@Override
	        	public void close() throws IOException {
	        		try {
	        			// Shutdown sits in finally, so it still runs when closing the underlying
	        			// stream throws.
	        			super.close();
	        		} finally {
	        			defaultHttpClient.getConnectionManager().shutdown();
	        		}
	        	}
	        };
	        
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Reads the platform's default proxy and applies it only when a host is set and the port is
	 * positive. The credentials are registered only for that exact host and port.
	 */
	static void setProxy(DefaultHttpClient httpClient) {
		String PROXY_HOST = Proxy.getDefaultHost();
	    int PROXY_PORT = Proxy.getDefaultPort();
	    
    	if(PROXY_HOST!=null && PROXY_PORT>0){
	    	
    		final HttpHost proxy = new HttpHost(PROXY_HOST, PROXY_PORT, "http");
    		System.out.println("CommandHttpGet.setProxy()");
    		System.out.println(PROXY_HOST);
    		System.out.println(PROXY_PORT);
    		final UsernamePasswordCredentials up = new UsernamePasswordCredentials("mts", "064");
    		      
    		httpClient.getCredentialsProvider().setCredentials(
    		    new AuthScope(PROXY_HOST, PROXY_PORT),
    		    up);
    		      
    		httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY,proxy);
    	
    	}
	}

}
