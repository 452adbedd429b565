// Stand-in for the vivo ad SDK's VivoNativeAd (no registry serves that SDK): the files only hold
// fields of this type, and call nothing on it.
package com.vivo.mobilead.nativead;

public class VivoNativeAd {
}
