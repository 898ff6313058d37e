/*
 * Helper that holds an XML resource parser and accumulates the changing-configuration flags of
 * every typed array it reads from. Equality and hashing cover the parser and those flags only.
 */
package vector.xml;

import androidx.compose.ui.graphics.vector.PathParser;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import androidx.core.content.res.TypedArrayUtils;

import org.xmlpull.v1.XmlPullParser;

public final class AndroidVectorParser {
    public final XmlPullParser xmlParser;
    public int config;
    public final PathParser parserState;

    public AndroidVectorParser(XmlResourceParser xmlResourceParser) {
        this.xmlParser = xmlResourceParser;
        // Starts with no configuration flags; readFloat ORs more in.
        this.config = 0;
        PathParser paragraphCache = new PathParser();
        this.parserState = paragraphCache;
    }

    public final float readFloat(TypedArray typedArray, String str, int i, float f) {
        float f2;
        // The attribute is looked up by name on the current XML element; if it is absent, the
        // default f is used without consulting the typed array.
        if (TypedArrayUtils.hasAttribute(this.xmlParser, str)) {
            f2 = typedArray.getFloat(i, f);
        } else {
            f2 = f;
        }
        // Flags are merged even when the default was used.
        addChangingConfigurations(typedArray.getChangingConfigurations());
        return f2;
    }

    public final void addChangingConfigurations(int i) {
        // Bitwise OR keeps flags from every read; for example 0b01 then 0b10 leaves 0b11.
        this.config |= i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidVectorParser)) {
            return false;
        }
        AndroidVectorParser androidVectorParser = (AndroidVectorParser) obj;
        if (!Intrinsics.areEqual(this.xmlParser, androidVectorParser.xmlParser) || this.config != androidVectorParser.config) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // parserState is left out, so two helpers with the same parser and flags are equal and
        // hash alike; for example a parser hash of 5 and flags 3 give 158.
        return this.xmlParser.hashCode() * 31 + this.config;
    }

    @Override
    public final String toString() {
        return new StringBuilder("AndroidVectorParser(xmlParser=").append(this.xmlParser).append(", config=").append(this.config).append(')').toString();
    }
}
