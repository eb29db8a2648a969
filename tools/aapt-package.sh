#!/bin/bash
# aapt v1 (Debian 'aapt') + API 29 framework-res: package app res + every unpacked AAR's res into one resources.ap_
# and write R.java for the app package and every library package (non-final ids, like AGP 8).
# usage: aapt-package.sh <AndroidManifest.xml> <app res dirs, ':'-separated, first wins> <dir of AARs unpacked by aar-extract.sh>
#        <out .ap_> <R.java out dir> [assets dir] [extra R packages, ':'-separated]
set -euo pipefail
manifest=$1; appres=$2; aars=$3; out=$4; gen=$5; assets=${6:-}; more=${7:-}
resargs=(); IFS=: read -ra resdirs <<< "$appres"
for d in "${resdirs[@]}"; do [ -d "$d" ] && resargs+=(-S "$d"); done
assetargs=(); [ -n "$assets" ] && [ -d "$assets" ] && assetargs=(-A "$assets")
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw not found: apt-get install android-framework-res" >&2; exit 1; }
# Skip when nothing changed since the last run (all inputs older than the .ap_).
if [ -f "$out" ] && [ -d "$gen" ] && [ -z "$(find "$manifest" "${resdirs[@]}" ${assets:+"$assets"} "$aars/.set" "$0" -newer "$out" -print -quit)" ]; then
  echo "aapt: resources.ap_ up to date"; exit 0; fi
# Extract each AAR's res/ + manifest to a scratch dir, then rewrite the few aapt2-only constructs aapt v1 rejects
work=$(dirname "$out")/aar-res; rm -rf "$work"; mkdir -p "$work"
args=(); pkgs=()
for aar in "$aars"/*.aar; do
  n=$(basename "$aar" .aar); src="$aars/$n"; mkdir -p "$work/$n"
  [ -f "$src/AndroidManifest.xml" ] && pkgs+=("$(tr '\n' ' ' < "$src/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')")
  [ -d "$src/res" ] && cp -r "$src/res" "$work/$n/res" && args+=(-S "$work/$n/res")
done
find "$work" -path "$work/*/res/values*/*.xml" -type f -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
find "$work" -path "$work/*/res/*/*.xml" -not -path "$work/*/res/values*/*" -type f -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
IFS=: read -ra morepkgs <<< "$more"
extra=$(printf '%s\n' "${pkgs[@]}" "${morepkgs[@]}" | grep -v '^$' | sort -u | paste -sd: -)
rm -rf "$gen"; mkdir -p "$gen"
set -x
aapt package -f --auto-add-overlay --non-constant-id -m \
  -M "$manifest" -I "$fw" "${resargs[@]}" "${args[@]}" "${assetargs[@]}" \
  --extra-packages "$extra" -J "$gen" -F "$out"
set +x
# aapt v1 writes ~2 MB of javadoc into every R.java (x ~55 packages): strip it (130 MB -> 22 MB, faster javac/kotlinc)
find "$gen" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs; s/\n\s*\n/\n/g' {} +
