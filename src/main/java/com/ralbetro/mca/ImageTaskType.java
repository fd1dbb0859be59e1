package com.ralbetro.mca;

/** What a local image request does: text to image, image to image, or inpainting. */
public enum ImageTaskType {
    TEXT_TO_IMAGE,
    IMG2IMG,
    INPAINT;

}
