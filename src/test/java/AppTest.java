/*
 * Tests a signing helper with a freshly generated 2048-bit RSA key pair. The map is signed through
 * JhomeSignature.rsaSign using the Base64 private key, and the result is checked with
 * SHA256withRSA against the public key. A second test expects App.main to fail with
 * InvalidKeySpecException.
 */
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.jhome.util.JhomeSignature;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class AppTest {

    @Test
    public void signatureVerifiesAgainstThePublicHalfOfTheKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        Map<String, String> map = new HashMap<>();
        // A HashMap has no order. Since the expected text lists appid before timestamp, the signed
        // text must be the keys sorted and joined as key=value pairs separated by &.
        map.put("timestamp", "1529502022");
        map.put("appid", "YOUR_APP_ID");

        String sign = new JhomeSignature().rsaSign(map,
                Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded()), "UTF-8");

        // The signature has to be an SHA256withRSA signature encoded in Base64, or it will not
        // decode and verify here.
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(pair.getPublic());
        verifier.update("appid=YOUR_APP_ID&timestamp=1529502022".getBytes(StandardCharsets.UTF_8));
        assertTrue(verifier.verify(Base64.getDecoder().decode(sign)));
    }

    @Test
    public void theKeyTheAppHoldsCannotBeRead() {
        // Run with no arguments, App.main has to throw InvalidKeySpecException while reading its
        // key.
        assertThrows(InvalidKeySpecException.class, () -> App.main(new String[0]));
    }
}
