/*
 * Names three kinds of URL: market, privacy and store.
 */
package com.evsavio.fullwalkthrough;

public enum UrlType {
    MarketUrl,
    PrivacyUrl,
    StoreUrl
}
