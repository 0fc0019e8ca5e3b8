/*
 * Builds a small request-parameter map, signs it with the app's RSA private key through
 * JhomeSignature, and prints the resulting signature; any signing failure propagates out of main.
 */
import com.jhome.util.JhomeApiException;
import com.jhome.util.JhomeSignature;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.HashMap;

public class App {

    static String ALIPAY_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAzOgfB2Y64HhD/mCpU+cNcA8nUwdIA05QYtaDFKZqGBg4eajay9G/h1B4WDICGmsr/qvqFDqeaz7/u6yp2iGNPImGOmBBzfx8ef50R6OoFeja/RBTdWGkvScjGSPZ/frCjemNGJc5SkM1PC/PIUY+99uq+nUmb4MC3+wRsGq/lKTmNPFeUd68h199Cmmrx9FUM+3a4o9IXCKr5C7jUqsmRlyr+e313XAj+YhjNDH1O3YG/W3WLyL1BL3fCAIl955na3/QSZBDLSCcpXYiyLTa/ZeRzC3kuO65m0jfK9uYNF8y7EpPKj1iYGUiL5QUAsO4XgJNoMTC9lf3lwdoubKgKQIDAQAB";
    static String APP_ID = "YOUR_APP_ID";
    static String APP_PRIVATE_KEY = "YOUR_APP_PRIVATE_KEY";
    static String CHARSET = "";

  /**
   * Checked exceptions from signing or key decoding are not caught here, so they end the program.
   */
  public static void main( String[] args ) throws JhomeApiException, NoSuchAlgorithmException, InvalidKeySpecException {

    // Both keys and values are strings; this map is the whole input to rsaSign.
    HashMap<String, String> map = new HashMap<>();
    JhomeSignature signature = new JhomeSignature();
    map.put("appid","YOUR_APP_ID");
    map.put("timestamp","1529502022");
    // The charset is passed as the literal "UTF-8".
    System.out.println(signature.rsaSign(map, APP_PRIVATE_KEY, "UTF-8"));

  }

}
