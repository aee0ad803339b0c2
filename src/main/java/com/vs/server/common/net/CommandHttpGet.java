/*
 * A template for GET commands. execute delegates to executeVersion1, which builds the link through
 * CommandHttpCommon, logs it, and fetches the body through the shared client in ControlHttpClient.
 * The stream is then passed to the subclass's handleData. Any exception thrown while handling
 * becomes a not-completed ResponseMessage instead of propagating.
 */
package com.vs.server.common.net;

import android.content.Context;

import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.text.ConstText;
import com.vs.pda.enumdata.EnumAction;
import com.vs.server.common.util.ResponseMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;

public abstract class CommandHttpGet {
	
	public ResponseMessage execute(EnumAction enumAction,
							       String url,
							       Long loggedUserId,
							       boolean uploadAll, 
							       Context context) throws URISyntaxException, 
									        		IOException, 
									        		ClientProtocolException {
		return executeVersion1(enumAction, url, loggedUserId, uploadAll, context);
	}
	
	public ResponseMessage executeVersion1(EnumAction enumAction,
				 						   String url,
				 						   Long loggedUserId, 
				 						   boolean uploadAll, 
				 						   Context context) throws URISyntaxException, 
				 								   			IOException, 
				 								   			ClientProtocolException {
		
		String link = CommandHttpCommon.createLink(enumAction, url, loggedUserId, uploadAll, context);
		if(ControlCustomFactory.getInstance().isErp()){
			System.out.println("CommandHttpGet.executeVersion1()");
			// Only the part before '?' is printed, so query parameters such as the password are
			// not logged. This is the same in both branches.
			System.out.println(withoutQuery(link));
		}else{
			System.out.println("CommandHttpGet.executeVersion1()");
			System.out.println(withoutQuery(link));
		}

		URI uri = new URI(link);

		// getStreamData returns null when building or sending the request throws a
		// RuntimeException, so handleData can receive null here.
		InputStream inputStream = ControlHttpClient.getStreamData(uri);
		return execute(ControlHttpClient.getHttpclient(), inputStream);
	}
	
	private static String withoutQuery(String link) {
		// For example, "a/b?x=1" gives "a/b", and a link with no '?' is returned unchanged.
		int index = link.indexOf('?');
		return index < 0 ? link : link.substring(0, index);
	}
	
	// When set, the client's connection manager is shut down after each request
	public static boolean SHUTDOWN = false;
	
	/**
	 * Tries the short-timeout client first. Because getStreamDocumentXml returns null on any
	 * exception, a failed attempt falls back to a plain URLConnection.
	 */
	public static InputStream getUrlStream(String url) throws IOException,  MalformedURLException, URISyntaxException{
		InputStream inputStream = ControlHttpClient.getStreamDocumentXml(new URI(url));
		if(inputStream!=null){
			return inputStream;
		}else{
			return new URL(url).openConnection().getInputStream();
		}
	}

	/**
	 * On failure, the exception message is appended to the error text. In executeVersion1 the
	 * client passed here is the shared one from ControlHttpClient.
	 */
	protected ResponseMessage execute(HttpClient httpClient, InputStream inputStream) {
		
		ResponseMessage responseMessage = null;
		
		try {
			
			responseMessage = handleData(inputStream);
			
		} catch (Exception e) {
			String error = e.getMessage();
			e.printStackTrace();
			responseMessage = ResponseMessage.createMessageNotCompleted(ConstText.ГРЕШКА_ПРИ_УЧИТАВАЊУ_ПОДАТАКА_СА_СЕРВЕРА + error);
		}
		finally{
			if(SHUTDOWN){
				httpClient.getConnectionManager().shutdown();		
			}	
		}
				
		return responseMessage;
	}
	
	/**
	 * Subclasses turn the response body into a ResponseMessage. Anything they throw is caught by
	 * execute.
	 */
	public abstract ResponseMessage handleData(InputStream inputStream) throws Exception;

}
