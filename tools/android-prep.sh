#!/usr/bin/env bash
# Android build steps Maven has no plugin for (called by exec-maven-plugin at generate-sources):
#  1. unzip each target/aar-files/*.aar (copied there by dependency:copy-dependencies) to target/aar/<name>/
#  2. unzip their classes.jar (+ libs/*.jar) into target/classes, which is on the kotlinc, javac
#     and surefire classpaths (so no per-AAR classpath entries are needed)
#  3. compile the app's res/ plus every AAR's res/ with Debian's aapt (v1):
#   -> $OUT/generated-sources/aapt/java/**/R.java   (app package + one R per AAR package)
#   -> $OUT/aapt/resources.ap_                       (binary manifest + resources.arsc + compiled xml)
#   -> $OUT/generated-sources/aapt/test-resources/com/android/tools/test_config.properties
# Usage: android-prep.sh <basedir> <target-dir> [extra R packages, colon-separated]
#   (extra packages = the app's own "library module" packages, e.g. com.my.base, that need an R too)
set -euo pipefail
BASE=${1:?basedir}
OUT=${2:?target dir}
APP_EXTRA=${3:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$OUT/generated-sources/aapt
APK=$OUT/aapt/resources.ap_

if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  # one-command builds on a fresh machine: install Debian's aapt + framework-res (API 29) if we can
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    echo "android-prep: installing aapt android-framework-res" >&2
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
  fi
fi
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

CLASSES=$OUT/classes
mkdir -p "$OUT/aar" "$CLASSES/META-INF/aar-classes"
xzip() { # xzip <zip> <dest-dir>
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (mkdir -p "$2" && cd "$2" && "${JAVA_HOME:-/usr}/bin/jar" xf "$1"); fi
}
for f in "$OUT"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  name=$(basename "$f" .aar)
  d=$OUT/aar/$name
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d"
    case $name in
      # built on the support library (android.support.v4 ActivityCompat/Fragment): rewritten to androidx first
      arouter-api-*) "${JAVA_HOME:-/usr}/bin/java" -cp "$OUT/jetifier/*" "$BASE/tools/Jetify.java" "$f" "$OUT/aar/$name.jetified.aar"
                     xzip "$OUT/aar/$name.jetified.aar" "$d" ;;
      *) xzip "$f" "$d" ;;
    esac
    # aapt v1 doesn't know aapt2's <id name="x"/> shorthand (lifecycle 2.3, savedstate 1.1 use it)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec \
        sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' {} +
      # aapt v1 rejects a format on a styleable's android: attr (constraintlayout)
      find "$d/res" -path '*/values*/*.xml' -exec \
        sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    fi
    touch "$d/.unpacked"
  fi
  # stamp lives in target/classes, so deleting target/classes re-extracts
  s=$CLASSES/META-INF/aar-classes/$name
  if [ ! -f "$s" ] || [ "$d/.unpacked" -nt "$s" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && xzip "$j" "$CLASSES"
    done
    rm -f "$CLASSES/META-INF/MANIFEST.MF"
    touch "$s"
  fi
done

res_args=(-S "$BASE/src/main/res")
pkgs=()
# App resources first (they win), then the AARs. Sorted for a reproducible order.
for aar in $(ls -d "$OUT"/aar/*/ 2>/dev/null | sort); do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  # an AAR with an empty/missing res/ has nothing to add
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "${aar%/}/res")
  fi
done
# aapt v1 wants an @id/ that an AAR layout names before it defines it (material) declared first
IDS=$OUT/aapt/ids-res/values
mkdir -p "$IDS"
{ echo '<resources>'
  cat "$OUT"/aar/*/res/layout*/*.xml 2>/dev/null | grep -o '"@id/[A-Za-z0-9_]*"' | sort -u | sed -E 's#"@id/(.*)"#<item type="id" name="\1"/>#'
  echo '</resources>'; } > "$IDS/ids.xml"
res_args+=(-S "$OUT/aapt/ids-res")
# a full R only for the app's own packages; each AAR's R gets just the names of its own R.txt (below)
extra=$(printf '%s\n' "$APP_EXTRA" | tr : '\n' | grep -v '^$' | sort -u | paste -sd: -)

rm -rf "$GEN/java" && mkdir -p "$GEN/java" "$(dirname "$APK")"
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" \
  -J "$GEN/java" ${extra:+--extra-packages "$extra"} --output-text-symbols "$OUT/aapt" \
  -F "$APK"
{ set +x; } 2>/dev/null
python3 "$BASE/tools/aar-r.py" "$OUT/aapt/R.txt" "$GEN/java" "$OUT"/aar/*/

# Robolectric (binary resources mode) reads this from the test classpath, like AGP's
# unitTests.includeAndroidResources=true would write it.
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mkdir -p "$GEN/test-resources/com/android/tools"
cat > "$GEN/test-resources/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
EOF
echo "aapt: $(find "$GEN/java" -name R.java | wc -l) R.java files, $(du -h "$APK" | cut -f1) $APK"
