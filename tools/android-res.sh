#!/usr/bin/env bash
# Unpack AAR dependencies, put their classes on the class path (target/classes),
# run aapt (v1) over app + library resources, write Robolectric's test_config.properties.
# and write BuildConfig (FLAVOR, API_URL: where the API calls go, by default the backend stand-in on loopback).
# usage: android-res.sh <project.basedir> <build.directory> <file-with-aar-paths> <app-package> <api-url>
set -euo pipefail
BASE=$1; T=$2; LIST=$3; PKG=$4; API_URL=$5
AARS=$T/aars
CLASSES=$T/classes
GEN=$T/generated-sources/aapt
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
mkdir -p "$AARS" "$CLASSES" "$GEN" "$T/test-classes/com/android/tools"

# AAR classes are unzipped into target/classes once per AAR (stamp files); if the AAR set changed
# (a version bump), start target/classes afresh so no stale library classes stay behind.
if ! cmp -s "$LIST" "$T/aar-paths.applied"; then rm -rf "$CLASSES"; mkdir -p "$CLASSES"; fi

resdirs=(); pkgs=()
IFS=':' read -r -a paths < "$LIST" || true
for aar in "${paths[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  d=$AARS/$name
  if [ ! -f "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    # make the AAR res digestible for aapt v1
    if [ -d "$d/res" ]; then
      # resource dirs for API > 29 reference attrs/colors that the API-29 framework-res lacks
      find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
      find "$d/res" -name '*.xml' -print0 | xargs -0 -r perl "$BASE/tools/aar-res-fix.pl"
    fi
    touch "$d/.unpacked"
  fi
  if [ ! -f "$CLASSES/.aar-$name" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$CLASSES"; fi
    done
    rm -rf "$CLASSES/META-INF/MANIFEST.MF" "$CLASSES/META-INF/versions" "$CLASSES/module-info.class"
    touch "$CLASSES/.aar-$name"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resdirs+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ "$p" != "$PKG" ]; then pkgs+=("$p"); fi
done

# stub "android" package holding framework attrs newer than framework-res API 29 (see framework-attrs-extra.txt)
includes=(-I "$FRAMEWORK")
EXTRA=$BASE/tools/framework-attrs-extra.txt
if [ -f "$EXTRA" ] && grep -qv '^\s*\(#\|$\)' "$EXTRA"; then
  STUB=$T/framework-stub; rm -rf "$STUB"; mkdir -p "$STUB/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$STUB/AndroidManifest.xml"
  { echo '<resources>'
    grep -v '^\s*\(#\|$\)' "$EXTRA" | while read -r name id fmt; do
      echo "  <attr name=\"$name\" format=\"$fmt\"/><public type=\"attr\" name=\"$name\" id=\"$id\"/>"
    done
    echo '</resources>'; } > "$STUB/res/values/attrs.xml"
  aapt package -f -x -M "$STUB/AndroidManifest.xml" -S "$STUB/res" -F "$T/framework-stub.apk"
  includes+=(-I "$T/framework-stub.apk")
fi

# aapt v1 knows no res/navigation: the graphs (src/main/navigation) go in as xml resources, and R.navigation names their ids (NavInflater reads any XML).
navres=(); NAVDIR=$T/nav-res
rm -rf "$NAVDIR"
if [ -d "$BASE/src/main/navigation" ]; then
  mkdir -p "$NAVDIR/xml"; cp "$BASE/src/main/navigation/"*.xml "$NAVDIR/xml/"; navres=(-S "$NAVDIR")
fi
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$BASE/src/main/res" "${navres[@]}" "${resdirs[@]}" "${assets[@]}" \
  "${includes[@]}" -J "$GEN" --output-text-symbols "$T" \
  -F "$T/resources.ap_" 2>&1 | { grep -v '^ResourceType W .*\(entry count inconsistent\|is beyond type entryCount\)' || true; } >&2
[ "${PIPESTATUS[0]}" = 0 ] || { echo "aapt failed" >&2; exit 1; }

# com.facebook.R.id.center is the only Facebook symbol the code uses: an R for that package serves it, no SDK needed.
pkgs+=(com.facebook)

# One full R for the app package. Libraries get an R whose nested classes extend the app's
# (the JVM resolves getstatic androidx/foo/R$id.x through the superclass), instead of
# aapt --extra-packages, which would write a full ~2.5 MB R.java per library package.
APP_R=$GEN/${PKG//.//}/R.java
sed -i 's/public static final class /public static class /' "$APP_R"
if [ -d "$NAVDIR/xml" ]; then
  nav=$(for f in "$NAVDIR"/xml/*.xml; do n=$(basename "$f" .xml)
    sed -n "/class xml {/,/^    }/s/^ *public static final int $n=\(0x[0-9a-f]*\);/    public static final int $n=\1;/p" "$APP_R"; done)
  printf '%s\n' '    public static class navigation {' "$nav" '    }' > "$T/nav-r.txt"
  sed -i "/^public final class R {/r $T/nav-r.txt" "$APP_R"
fi
kinds=$(sed -n 's/^    public static class \([a-zA-Z_]*\) {$/\1/p' "$APP_R")
for p in "${pkgs[@]}"; do
  f=$GEN/${p//.//}/R.java
  [ -f "$f" ] && continue
  mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $PKG.R.$k {}"; done
    echo "}"; } > "$f"
done

cp "$LIST" "$T/aar-paths.applied"

cat > "$GEN/${PKG//.//}/BuildConfig.java" <<JAVA
package $PKG;
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "$PKG";
  public static final String FLAVOR = "production";
  public static final String API_URL = "$API_URL";
}
JAVA

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
