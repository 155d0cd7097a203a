/*
 * Holds a security token, access key id, access key secret, expiration and status code, all as
 * unparsed strings with no checks.
 */
package com.dranerel.smeceleapp.domain;

public class OssDomain {
	/**
	 * The fields begin with a capital letter, so the lowercase setter parameters do not shadow
	 * them and the setters assign without this.
	 */
	private String SecurityToken;
	private String AccessKeyId;
	private String AccessKeySecret;
	private String Expiration;
	private String StatusCode;
	
	
	public String getSecurityToken() {
		return SecurityToken;
	}
	public void setSecurityToken(String securityToken) {
		SecurityToken = securityToken;
	}
	public String getAccessKeyId() {
		return AccessKeyId;
	}
	public void setAccessKeyId(String accessKeyId) {
		AccessKeyId = accessKeyId;
	}
	public String getAccessKeySecret() {
		return AccessKeySecret;
	}
	public void setAccessKeySecret(String accessKeySecret) {
		AccessKeySecret = accessKeySecret;
	}
	public String getExpiration() {
		return Expiration;
	}
	public void setExpiration(String expiration) {
		Expiration = expiration;
	}
	public String getStatusCode() {
		return StatusCode;
	}
	public void setStatusCode(String statusCode) {
		StatusCode = statusCode;
	}
}
