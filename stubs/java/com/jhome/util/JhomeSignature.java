// Stand-in for the private jhome util library, which no registry serves: RSA parameter signing
// (SHA256withRSA over the sorted "k=v&k=v" content) done for real with java.security.
package com.jhome.util;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class JhomeSignature {

    /**
     * Signs the parameters with a base64 PKCS#8 RSA private key and returns the base64 signature.
     * The content is every entry with a non-empty value except "sign", sorted by key and joined as
     * k=v with '&'. An empty charset means the platform default.
     */
    public String rsaSign(Map<String, String> params, String privateKey, String charset)
            throws JhomeApiException, NoSuchAlgorithmException, InvalidKeySpecException {
        String content = getSignContent(params);
        PrivateKey key = readPrivateKey(privateKey);
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(key);
            if (charset == null || charset.isEmpty()) {
                signature.update(content.getBytes());
            } else {
                signature.update(content.getBytes(charset));
            }
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            throw new JhomeApiException("RSA sign failed, content = " + content + ", charset = " + charset, e);
        }
    }

    private static String getSignContent(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        for (String k : keys) {
            String v = params.get(k);
            if (k == null || k.isEmpty() || "sign".equals(k) || v == null || v.isEmpty()) {
                continue;
            }
            content.append(content.length() == 0 ? "" : "&").append(k).append('=').append(v);
        }
        return content.toString();
    }

    private static PrivateKey readPrivateKey(String privateKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        KeyFactory factory = KeyFactory.getInstance("RSA");
        byte[] encoded;
        try {
            encoded = Base64.getMimeDecoder().decode(privateKey == null ? "" : privateKey);
        } catch (IllegalArgumentException e) {
            throw new InvalidKeySpecException("private key is not base64", e);
        }
        return factory.generatePrivate(new PKCS8EncodedKeySpec(encoded));
    }
}
