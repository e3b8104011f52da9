// Stand-in for the ad-remover's hidden-string decoder: decodes nothing, hands its first argument back.
package codec;

public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String data, String key) {
        return data;
    }
}
