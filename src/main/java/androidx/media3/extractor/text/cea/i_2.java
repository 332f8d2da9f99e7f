package androidx.media3.extractor.text.cea;

/**
 * Parameter type of j_2's delegating constructor.
 */
public abstract class i_2 {
}
