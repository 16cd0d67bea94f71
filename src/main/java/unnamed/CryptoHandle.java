package unnamed;

import javax.crypto.Cipher;

public class CryptoHandle {
    public final Cipher cipher;

    public CryptoHandle(Cipher cipher) {
        this.cipher = cipher;
    }
}
