package com.raldalin.server;

/**
 * A request to an ad server: the subclass gives the address and the data, and sends them.
 */
public abstract class BaseRequestServer {

	protected abstract String getRequestData();

	protected abstract String getRequestUrl();

	/**
	 * Both send methods are the public entry points; the two getters are for the subclass.
	 */
	public abstract String sendGetToServer();

	public abstract String sendPostToServer();
}
