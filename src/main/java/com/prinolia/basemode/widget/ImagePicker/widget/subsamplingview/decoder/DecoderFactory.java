package com.prinolia.basemode.widget.ImagePicker.widget.subsamplingview.decoder;

/**
 * 解码器工厂类
 *
 * @param <T>
 */
public interface DecoderFactory<T> {

    /**
     * Produce a new instance of a decoder or region decoder.
     *
     * @return a new instance of the decoder.
     * @throws IllegalAccessException
     * @throws java.lang.InstantiationException
     */
    T make() throws IllegalAccessException, InstantiationException;

}
