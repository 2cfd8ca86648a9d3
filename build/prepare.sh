#!/usr/bin/env bash
# Android part of the Maven build (run by maven-antrun in generate-sources): puts the classes of the unpacked AARs
# (target/aars) where the compilers and tests see them, and runs Debian's aapt over the app's res/ and every
# library's res/ to make the R classes (target/generated-sources/r) and the resource package Robolectric loads.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/libres" "$T/aars"

# Every AAR unpacked, and its classes put in target/classes, once per AAR.
for f in "$T"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  [ -d "$T/aars/$name" ] || unzip -qo "$f" -d "$T/aars/$name"
done
for aar in "$T"/aars/*/; do
  name=$(basename "$aar")
  [ -f "$T/libres/$name.unzipped" ] && continue
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  touch "$T/libres/$name.unzipped"
done

# Library res/, rewritten where Debian's aapt reads them otherwise.
pkgs=() resargs=()
for aar in "$T"/aars/*/; do
  name=$(basename "$aar")
  [ -d "$aar/res" ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  out="$T/libres/$name"
  if [ ! -d "$out" ]; then
    cp -r "$aar/res" "$out"
    # Resources for API 31 and newer (material's system colours) name what Android 10's framework lacks.
    find "$out" -maxdepth 1 -type d -regex '.*-v3[1-9].*' -exec rm -rf {} +
    find "$out" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      -e 's#(<attr[^>]*name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
    find "$out" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  resargs+=(-S "$out")
done

# android:lStar (API 31) is missing from Debian's Android 10 framework: a tiny extra framework package declares it.
if [ ! -f "$T/lstar.apk" ]; then
  mkdir -p "$T/lstar/res/values"
  cat > "$T/lstar/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > "$T/lstar/AndroidManifest.xml"
  aapt package -f -x -M "$T/lstar/AndroidManifest.xml" -S "$T/lstar/res" -I "$FW" -F "$T/lstar.apk"
fi

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com.pritevio.smart.remote$' | paste -sd: -)
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" -A src/main/assets \
  -I "$FW" -I "$T/lstar.apk" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
